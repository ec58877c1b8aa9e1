/*
 * Holds an AddListViewModel, a State and an integer kind. When Compose calls invoke with the item
 * scope, composer and change flags, it forwards all of them to one CreateListScreenKt function
 * chosen by kind, so one class serves several item slots.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

// Item content slots for the create-list form's lazy list; the kind picks the Composable to render.
public final class CreateListItemSlot implements Function3 {
   public final AddListViewModel viewModel;
   public final State state;
   public final int kind;
   public CreateListItemSlot(final AddListViewModel viewModel, final State state, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public Object invoke(Object p0, Object p1, Object p2) {
      // Kind 0 goes to detailFields, and every other value, not only 1, falls through to
      // visibilityOptions; p2 must be a Number carrying the change-flags int.
      switch (this.kind) {
         case 0: return CreateListScreenKt.detailFields((AddListViewModel)this.viewModel, (State)this.state, (LazyItemScope)p0, (Composer)p1, ((Number)p2).intValue());
         default: return CreateListScreenKt.visibilityOptions((AddListViewModel)this.viewModel, (State)this.state, (LazyItemScope)p0, (Composer)p1, ((Number)p2).intValue());
      }
   }
}
