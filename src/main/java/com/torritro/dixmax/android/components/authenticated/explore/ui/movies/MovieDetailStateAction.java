/*
 * Captures a MovieDetailsViewModel and two states with a kind, and on invoke passes them to a
 * resetPriorities function, from MovieDetailScreenKt for kind 0 and from TvShowDetailLayoutKt for
 * every other kind.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt;

import kotlin.jvm.functions.Function0;

// Acción sobre el estado.
public final class MovieDetailStateAction implements Function0 {
   public final MovieDetailsViewModel viewModel;
   public final State state;
   public final State secondState;
   public final int kind;
   /**
    * Takes MutableState arguments but stores them as State, so the fields expose only read access;
    * the order is view model, first state, second state, kind.
    */
   public MovieDetailStateAction(final MovieDetailsViewModel viewModel, final MutableState state, final MutableState secondState, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.state = state;
      this.secondState = secondState;
   }
   
   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: return MovieDetailScreenKt.resetPriorities((MovieDetailsViewModel)this.viewModel, (State)this.state, (State)this.secondState);
         default: return TvShowDetailLayoutKt.resetPriorities((MovieDetailsViewModel)this.viewModel, (State)this.state, (State)this.secondState);
      }
   }
}
