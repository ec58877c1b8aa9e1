package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

// Configures navigation options for the lists screens.
// Case 0 uses the detail screen's builder, any other kind the lists grid's builder.
public final class ListsNavOptionsAction implements Function1 {
   public final NavController navController;
   public final int kind;
   @Override
   public Object invoke(Object p0) {
      switch (this.kind) {
         case 0: return ListsDetailScreenKt.configureNavOptions((NavController)this.navController, (NavOptionsBuilder)p0);
         default: return ListsGridKt.configureNavOptions((NavController)this.navController, (NavOptionsBuilder)p0);
      }
   }
   
   public ListsNavOptionsAction(final NavController navController, final int kind) {
      this.kind = kind;
      this.navController = navController;
   }
}
