package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import android.content.Context;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

// Result callbacks for the lists screens.
// Case 0 takes a list id from the lists grid; any other kind takes the boolean result of deleting a list.
public final class ListsItemClickHandler implements Function1 {
   public final Context context;
   public final NavController navController;
   public final int kind;
   public ListsItemClickHandler(final Context $context, final NavController navController, final int kind) {
      this.kind = kind;
      this.context = $context;
      this.navController = navController;
   }
   
   @Override
   public Object invoke(Object p0) {
      // Case 0 casts to Long, which lets null through. The default branch unboxes to boolean, so a
      // null or non-Boolean result throws there.
      switch (this.kind) {
         case 0: return ListsGridKt$ListsGrid$5$1.onLoadListResult((Context)this.context, (NavController)this.navController, (Long)p0);
         default: return ListsDetailScreenKt.onDeleteListResult((Context)this.context, (NavController)this.navController, (boolean)p0);
      }
   }
}
