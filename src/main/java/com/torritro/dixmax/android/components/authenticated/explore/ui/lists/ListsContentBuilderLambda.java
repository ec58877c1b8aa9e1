/*
 * Wraps three one-argument lambda bodies for the list screens in one Function1 and picks the body
 * with a kind tag fixed at construction. The same three fields carry different types depending on
 * the kind, and invoke() casts them back before forwarding them, together with the argument, to
 * CreateListScreenKt or ListsGridKt. If the tag and the captured values do not match, the error
 * appears as a ClassCastException when invoke() runs, not when the object is built.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.core.models.SelectedItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class ListsContentBuilderLambda implements Function1 {
   // Selects which lambda body invoke() runs
   public final int kind;
   public final Object stateOrNavController;
   public final Object captured;
   public final ViewModel viewModel;

   public ListsContentBuilderLambda(final State state, final ReorderableLazyListState reorderableState, final AddListViewModel viewModel) {
      this.kind = 1;
      this.stateOrNavController = state;
      this.captured = reorderableState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
         case 0:
            return CreateListScreenKt.selectCoverItem((Context)this.captured, (AddListViewModel)this.viewModel, (State)this.stateOrNavController, (SelectedItem)argument);
         case 1:
            return CreateListScreenKt.selectedItemsList((State)this.stateOrNavController, (ReorderableLazyListState)this.captured, (AddListViewModel)this.viewModel, (LazyListScope)argument);
         default:
            return ListsGridKt.buildListsGridContent((List)this.captured, (ListsViewModel)this.viewModel, (NavController)this.stateOrNavController, (LazyGridScope)argument);
      }
   }

   public ListsContentBuilderLambda(final Object captured, final ViewModel viewModel, final Object stateOrNavController, final int kind) {
      this.kind = kind;
      this.captured = captured;
      this.viewModel = viewModel;
      this.stateOrNavController = stateOrNavController;
   }
}
