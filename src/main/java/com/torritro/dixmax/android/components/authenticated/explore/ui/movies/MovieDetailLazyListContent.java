/*
 * Holds everything buildDetailLazyColumn needs: ten State or MutableState values, a NavController,
 * the view model and a list of items. When invoked with a LazyListScope, it forwards them all,
 * with that scope last, in one call. There is no kind switch.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Contenido de la lista del detalle de película.
public final class MovieDetailLazyListContent implements Function1 {
   public final State firstState;
   public final State secondState;
   public final NavController navController;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final MovieDetailsViewModel viewModel;
   public final State fifthState;
   public final State sixthState;
   public final State seventhState;
   public final MutableState eighthState;
   public final List items;
   public final MutableState ninthState;
   public final State tenthState;
   /**
    * Ten of the thirteen parameters are MutableState, though six of the fields store theirs as
    * plain State. Parameter order matches field order, and invoke relies on that same order.
    */
   public MovieDetailLazyListContent(final MutableState state, final MutableState state2, final NavController $navController, final MutableState state3, final MutableState state4, final MovieDetailsViewModel $viewModel, final MutableState state5, final MutableState state6, final MutableState state7, final MutableState state8, final List $items, final MutableState mutableState, final MutableState mutableState2) {
      this.firstState = state;
      this.secondState = state2;
      this.navController = $navController;
      this.thirdState = state3;
      this.fourthState = state4;
      this.viewModel = $viewModel;
      this.fifthState = state5;
      this.sixthState = state6;
      this.seventhState = state7;
      this.eighthState = state8;
      this.items = $items;
      this.ninthState = mutableState;
      this.tenthState = mutableState2;
   }
   
   @Override
   public Object invoke(Object p0) {
      // Most arguments share the State type, so swapping two of them here or in the constructor
      // would still compile and go unnoticed.
      return MovieDetailScreenKt.buildDetailLazyColumn((State)this.firstState, (State)this.secondState, (NavController)this.navController, (MutableState)this.thirdState, (MutableState)this.fourthState, (MovieDetailsViewModel)this.viewModel, (State)this.fifthState, (State)this.sixthState, (State)this.seventhState, (MutableState)this.eighthState, (List)this.items, (MutableState)this.ninthState, (State)this.tenthState, (LazyListScope)p0);
   }
}
