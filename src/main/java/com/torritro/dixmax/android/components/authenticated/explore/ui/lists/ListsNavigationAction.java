/*
 * Stores two untyped captured values and a kind, then on invoke casts them to the types the chosen
 * ListsDetailScreenKt or ListsGridKt function expects, so one Function0 class stands for three
 * different no-argument callbacks.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.core.models.SelectedItem;

import kotlin.jvm.functions.Function0;

// Actions from the lists screens; the kind picks the handler and how the captured values are cast.
public final class ListsNavigationAction implements Function0 {
   public final Object primary;
   public final Object secondary;
   public final int kind;
   /**
    * Nothing checks that primary and secondary match kind; a mismatch shows up only as a
    * ClassCastException when invoke runs.
    */
   public ListsNavigationAction(final Object primary, final int kind, final Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }
   
   @Override
   public Object invoke() {
      // Kind 0 expects a NavController and a State, kind 1 a NavController and a SelectedItem, and
      // any other kind a ManagedActivityResultLauncher and a MutableState.
      switch (this.kind) {
         case 0: return ListsDetailScreenKt.onEditList((NavController)this.primary, (State)this.secondary);
         case 1: return ListsDetailScreenKt.onItemClick((NavController)this.primary, (SelectedItem)this.secondary);
         default: return ListsGridKt.requestMediaPermission((ManagedActivityResultLauncher)this.primary, (MutableState)this.secondary);
      }
   }
}
