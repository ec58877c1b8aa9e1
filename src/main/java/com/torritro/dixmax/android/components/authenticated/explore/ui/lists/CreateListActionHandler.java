package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import kotlin.jvm.functions.Function0;

// Visibility actions on the create-list form.
// Case 0 sets private visibility, case 1 shared visibility, any other kind public visibility.
public final class CreateListActionHandler implements Function0 {
   public final AddListViewModel viewModel;
   public final int kind;
   public CreateListActionHandler(final AddListViewModel viewModel, final int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      // Unknown kinds, negative ones included, fall to public visibility, so a wrong kind quietly
      // makes the list public.
      switch (this.kind) {
         case 0: return CreateListScreenKt.setPrivateVisibility((AddListViewModel)this.viewModel);
         case 1: return CreateListScreenKt.setSharedVisibility((AddListViewModel)this.viewModel);
         default: return CreateListScreenKt.setPublicVisibility((AddListViewModel)this.viewModel);
      }
   }
}
