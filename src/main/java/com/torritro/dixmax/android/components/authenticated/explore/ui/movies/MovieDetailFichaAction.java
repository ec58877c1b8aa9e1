/*
 * Bundles a MovieDetailsViewModel, a Ficha and a Context with a kind, and on invoke forwards them
 * to an unsubscribeFromAlert function, taken from MovieDetailScreenKt for kind 0 and from
 * TvShowDetailLayoutKt otherwise.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import android.content.Context;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt;

import kotlin.jvm.functions.Function0;

// Acción sobre la ficha.
public final class MovieDetailFichaAction implements Function0 {
   public final MovieDetailsViewModel viewModel;
   public final Ficha ficha;
   public final Context context;
   public final int kind;
   public MovieDetailFichaAction(final MovieDetailsViewModel viewModel, final Ficha ficha, final Context $context, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.ficha = ficha;
      this.context = $context;
   }
   
   @Override
   public Object invoke() {
      // Both branches pass the same three arguments and only the target class changes; every
      // unknown kind falls into the default, so a new kind needs its own case here.
      switch (this.kind) {
         case 0: return MovieDetailScreenKt.unsubscribeFromAlert((MovieDetailsViewModel)this.viewModel, (Ficha)this.ficha, (Context)this.context);
         default: return TvShowDetailLayoutKt.unsubscribeFromAlert((MovieDetailsViewModel)this.viewModel, (Ficha)this.ficha, (Context)this.context);
      }
   }
}
