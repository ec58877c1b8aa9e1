/*
 * Supplies lazy list item content through MovieDetailScreenKt. Compose calls invoke with the item
 * scope, composer and change flags, and these are cast and forwarded to renderTrailerOrCover or
 * renderSuggestions along with the captured values.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function3;

public final class MovieDetailLazyItem implements Function3 {
   public final State state;
   public final Object target;
   public final int kind;
   /**
    * Only the constructors set kind, so the overload used picks the branch: two States give kind
    * 0, and a NavController with a State gives kind 1.
    */
   public Object invoke(Object scope, Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            LazyItemScope $this$item = (LazyItemScope)scope;
            androidx.compose.runtime.Composer $composer = (Composer)composer;
            int $changed = ((Number)changed).intValue();
            // state goes first here, and target, typed Object, is cast back to State as the second
            // argument.
            return MovieDetailScreenKt.renderTrailerOrCover((State)this.state, (State)this.target, (LazyItemScope)$this$item, (Composer)$composer, (int)$changed);
         }
         default: {
            LazyItemScope $this$item = (LazyItemScope)scope;
            Composer $composer = (Composer)composer;
            int $changed = ((Number)changed).intValue();
            // Argument order flips for kind 1: target goes first as a NavController, and state
            // goes second.
            return MovieDetailScreenKt.renderSuggestions((NavController)this.target, (State)this.state, (LazyItemScope)$this$item, (Composer)$composer, (int)$changed);
         }
      }
   }
   public MovieDetailLazyItem(final State state, final State target) {
      this.kind = 0;
      this.state = state;
      this.target = target;
   }

   public MovieDetailLazyItem(final NavController target, final State state) {
      this.kind = 1;
      this.target = target;
      this.state = state;
   }
}
