/*
 * Captures a MovieDetailsViewModel, a Ficha, a Context and a State, and on invoke passes all four
 * to a function picked by kind. Kind 0 uses MovieDetailScreenKt and every other kind uses
 * TvShowDetailLayoutKt, so one class backs callbacks for both.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import android.content.Context;

import androidx.compose.runtime.State;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt;

import kotlin.jvm.functions.Function0;

// Acción sobre la ficha con contexto y estado.
public final class MovieDetailContextAction implements Function0 {
   public final MovieDetailsViewModel viewModel;
   public final Ficha ficha;
   public final Context context;
   public final State state;
   public final int kind;
   public MovieDetailContextAction(final MovieDetailsViewModel viewModel, final Ficha ficha, final Context $context, final State state, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.ficha = ficha;
      this.context = $context;
      this.state = state;
   }
   
   @Override
   public Object invoke() {
      // Only kind 0 calls subscribeToAlert; any other value, including negative ones, ends at
      // subscribeIfDisabled with the same four arguments.
      switch (this.kind) {
         case 0: return MovieDetailScreenKt.subscribeToAlert((MovieDetailsViewModel)this.viewModel, (Ficha)this.ficha, (Context)this.context, (State)this.state);
         default: return TvShowDetailLayoutKt.subscribeIfDisabled((MovieDetailsViewModel)this.viewModel, (Ficha)this.ficha, (Context)this.context, (State)this.state);
      }
   }
}
