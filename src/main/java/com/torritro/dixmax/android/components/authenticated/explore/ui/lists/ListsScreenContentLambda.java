/*
 * Holds one of two composable card bodies as a Function3 that takes a ColumnScope, the Composer
 * and the changed-flags integer. invoke() casts these and forwards them together with the captured
 * values. The constructor chosen fixes the kind: the NavController one renders list item details,
 * and the Function0 one renders a Ficha card.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.core.models.SelectedItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListsScreenContentLambda implements Function3 {
   // Selects which screen content invoke() renders
   public final int kind;
   public final Object handler;
   public final Object item;
   public final Context context;

   public ListsScreenContentLambda(final NavController handler, final SelectedItem item, final Context context) {
      this.kind = 1;
      this.handler = handler;
      this.item = item;
      this.context = context;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.kind) {
         case 0:
            // changed is cast to Integer, so a non-Integer third argument throws a
            // ClassCastException here.
            return CreateListScreenKt.FichaCardContent((Function0)this.handler, this.context, (Ficha)this.item, (ColumnScope)scope, (Composer)composer, (Integer)changed);
         default:
            return ListsDetailScreenKt.ListItemDetailsCardContent((NavController)this.handler, (SelectedItem)this.item, this.context, (ColumnScope)scope, (Composer)composer, (Integer)changed);
      }
   }

   public ListsScreenContentLambda(final Function0 handler, final Context context, final Ficha item) {
      this.kind = 0;
      this.handler = handler;
      this.context = context;
      this.item = item;
   }
}
