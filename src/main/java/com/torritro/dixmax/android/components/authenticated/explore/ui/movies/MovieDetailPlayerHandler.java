/*
 * Wraps one YouTubePlayerView so it can fill two Function1 slots. Kind 0 treats the argument as a
 * DisposableEffectScope for disposeTrailerView, and any other kind treats it as a Context for
 * returnTrailerView.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.functions.Function1;

public final class MovieDetailPlayerHandler implements Function1 {
   public final YouTubePlayerView playerView;
   public final int kind;
   public MovieDetailPlayerHandler(final YouTubePlayerView playerView, final int kind) {
      this.kind = kind;
      this.playerView = playerView;
   }

   public Object invoke(Object p0) {
      // The argument type is not checked up front; passing a Context with kind 0 throws
      // ClassCastException on invoke.
      switch (this.kind) {
         case 0: return MovieDetailScreenKt.disposeTrailerView((YouTubePlayerView)this.playerView, (DisposableEffectScope)p0);
         default: return MovieDetailScreenKt.returnTrailerView((YouTubePlayerView)this.playerView, (Context)p0);
      }
   }
}
