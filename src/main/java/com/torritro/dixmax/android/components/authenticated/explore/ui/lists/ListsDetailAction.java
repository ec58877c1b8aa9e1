/*
 * Captures the current AddListState, a Context and a ListsDetailsViewModel at construction. On
 * each invoke it hands all three to one ListsDetailScreenKt function picked by kind. The fields
 * are final, so a new instance is needed when any captured value changes.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import android.content.Context;

import com.torritro.dixmax.android.core.models.AddListState;

import kotlin.jvm.functions.Function0;

// Actions on the list detail screen.
// Case 0 toggles the like of the current list; any other kind shares it.
public final class ListsDetailAction implements Function0 {
   public final AddListState addListState;
   public final int kind;
   public final ListsDetailsViewModel viewModel;
   public final Context context;
   /**
    * Callers pass the state, context and view model in that order, then kind; only kind 0 is
    * special, so any other value ends in onShareList.
    */
   public ListsDetailAction(final AddListState listState, final Context $context, final ListsDetailsViewModel $viewModel, final int kind) {
      this.kind = kind;
      this.addListState = listState;
      this.context = $context;
      this.viewModel = $viewModel;
   }
   
   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: return ListsDetailScreenKt.onToggleLike((AddListState)this.addListState, (Context)this.context, (ListsDetailsViewModel)this.viewModel);
         default: return ListsDetailScreenKt.onShareList((AddListState)this.addListState, (Context)this.context, (ListsDetailsViewModel)this.viewModel);
      }
   }
}
