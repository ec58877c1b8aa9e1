/*
 * Holds three untyped captured values and a kind, and on invoke casts them to the types needed by
 * one of five handlers in CreateListScreenKt, ListsDetailScreenKt and ListsGridKt. There are two
 * constructors: a typed one that fixes kind to 4 for the launchQrScanner path, and a generic one
 * whose caller picks the kind.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.core.models.SelectedItem;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Click actions shared by the lists screens; the kind picks the handler and how the captured values are cast.
public final class ListsScreenAction implements Function0 {
   public final Object primary;
   public final Object tertiary;
   public final Object secondary;
   public final int kind;
   /**
    * Fixes kind at 4, which invoke handles in its default branch: the launcher is primary, the
    * state secondary and the context tertiary.
    */
   public ListsScreenAction(final ManagedActivityResultLauncher managedActivityResultLauncher, final MutableState mutableState, final Context $context) {
      this.kind = 4;
      this.primary = managedActivityResultLauncher;
      this.secondary = mutableState;
      this.tertiary = $context;
   }
   
   @Override
   public Object invoke() {
      // The roles of tertiary and secondary vary per case. For example, kind 1 treats tertiary as
      // the NavController and secondary as the State, while kind 3 treats tertiary as the Context
      // and secondary as the NavController. Callers of the generic constructor must match that
      // layout.
      switch (this.kind) {
         case 0: return CreateListScreenKt$SelectCoverItemsBottomSheet$3$1.launchGridScroll((CoroutineScope)this.primary, (LazyGridState)this.tertiary, (MutableState)this.secondary);
         case 1: return CreateListScreenKt.onDoneClick((AddListViewModel)this.primary, (NavController)this.tertiary, (State)this.secondary);
         case 2: return CreateListScreenKt.removeItemWithToast((AddListViewModel)this.primary, (SelectedItem)this.tertiary, (Context)this.secondary);
         case 3: return ListsDetailScreenKt.onDeleteList((ListsDetailsViewModel)this.primary, (Context)this.tertiary, (NavController)this.secondary);
         default: return ListsGridKt.launchQrScanner((ManagedActivityResultLauncher)this.primary, (MutableState)this.secondary, (Context)this.tertiary);
      }
   }
   
   /**
    * Argument order is primary, kind, tertiary, secondary, which is not the field order; no check
    * ties the objects to kind.
    */
   public ListsScreenAction(final Object primary, final int kind, final Object tertiary, final Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.tertiary = tertiary;
      this.secondary = secondary;
   }
}
