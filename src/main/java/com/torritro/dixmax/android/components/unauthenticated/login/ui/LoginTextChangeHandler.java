/*
 * Routes a text field's new String value to LoginScreenKt along with the view model and a captured
 * state. The email handler is used when variant is 0 and the password handler otherwise.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class LoginTextChangeHandler implements Function1 {
   // Selects which text field change is handled
   public final int variant;
   public final LoginViewModel viewModel;
   /**
    * Typed as State, but the constructor only accepts a MutableState, so every stored instance is
    * mutable.
    */
   public final State state;

   public LoginTextChangeHandler(LoginViewModel viewModel, MutableState state, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.variant) {
         case 0: {
            State state = this.state;
            String s = (String) o;
            return LoginScreenKt.onEmailTextChanged(this.viewModel, state, s);
         }
         default: {
            State state = this.state;
            String s = (String) o;
            return LoginScreenKt.onPasswordTextChanged(this.viewModel, state, s);
         }
      }
   }
}
