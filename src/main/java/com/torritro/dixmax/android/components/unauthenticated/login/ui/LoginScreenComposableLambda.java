/*
 * Adapts two Compose restart calls to one two-argument Kotlin function. The object captures a view
 * model, two callbacks and an int, and invoke forwards them, together with the Composer and int it
 * receives, to one of two LoginScreenKt functions picked by variant.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenComposableLambda implements Function2 {
   // Selects which composable is restarted on recomposition
   public final int variant;
   public final LoginViewModel viewModel;
   public final Function0 onNavigate;
   public final Function0 onDismiss;
   public final int changed;

   public LoginScreenComposableLambda(LoginViewModel viewModel, Function0 onNavigate, Function0 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.onNavigate = onNavigate;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only 0 selects recomposeLoginScreen; every other variant value, negative ones included,
      // falls through to recomposeLoginContent.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) o;
            // Casting the second argument throws a ClassCastException unless it is an Integer, and
            // unboxing throws a NullPointerException if it is null.
            int intValue = (Integer) o1;
            return LoginScreenKt.recomposeLoginScreen(this.viewModel, this.onNavigate, this.onDismiss, this.changed, composer, intValue);
         }
         default: {
            Composer composer = (Composer) o;
            int intValue = (Integer) o1;
            return LoginScreenKt.recomposeLoginContent(this.viewModel, this.onNavigate, this.onDismiss, this.changed, composer, intValue);
         }
      }
   }
}
