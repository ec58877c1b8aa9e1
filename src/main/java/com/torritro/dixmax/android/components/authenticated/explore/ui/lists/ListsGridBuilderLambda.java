/*
 * Combines four one-argument callbacks used by the list screens into a single Function1, and a
 * kind tag picks which body runs. The two untyped fields carry whatever that body needs and are
 * cast back only in invoke(), so a wrong pairing fails there with a ClassCastException.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class ListsGridBuilderLambda implements Function1 {
   // Selects which lambda body invoke() runs
   public final int kind;
   public final Object primary;
   public final Object secondary;

   public ListsGridBuilderLambda(final Object primary, final int kind, final Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
         case 0:
            return CreateListScreenKt.coverItemsGrid((State)this.primary, (Function1)this.secondary, (LazyGridScope)argument);
         case 1:
            return ListsDetailScreenKt.buildSelectedItemsGrid((State)this.primary, (NavController)this.secondary, (LazyGridScope)argument);
         case 2:
            return ListsGridKt.onGalleryImagePicked((Context)this.primary, (MutableState)this.secondary, (Uri)argument);
         default:
            return ListsGridKt.onGalleryPermissionResult((ManagedActivityResultLauncher)this.primary, (Context)this.secondary, (Boolean)argument);
      }
   }
}
