/*
 * Wraps an AddListViewModel and a kind so one Function1 can serve as the text-change callback for
 * two fields, passing the new String to a CreateListScreenKt function.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import kotlin.jvm.functions.Function1;

// Text-change callbacks for the create-list form; the kind picks the handler.
public final class CreateListStringHandler implements Function1 {
   public final AddListViewModel viewModel;
   public final int kind;
   public CreateListStringHandler(final AddListViewModel viewModel, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   public Object invoke(Object p0) {
      // Kind 0 routes to limitTitle and any other kind to limitDescription; p0 must be a String or
      // the cast throws ClassCastException.
      switch (this.kind) {
         case 0: return CreateListScreenKt.limitTitle((AddListViewModel)this.viewModel, (String)p0);
         default: return CreateListScreenKt.limitDescription((AddListViewModel)this.viewModel, (String)p0);
      }
   }
}
