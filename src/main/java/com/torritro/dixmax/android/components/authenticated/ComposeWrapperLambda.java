/*
 * Wraps one composable Function2. When invoked with a Composer and a changed value, it passes the
 * low bit and a test on the low two bits to the composer's D. It then either calls the content or
 * calls v. Both kinds run identical code.
 */
package com.torritro.dixmax.android.components.authenticated;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
   public final int kind;
   public final Function2 content;

   public ComposeWrapperLambda(int kind, Function2 content) {
      this.kind = kind;

      this.content = content;
   }

   // Runs the wrapped content unless the group can be skipped.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function2 content = this.content;
      Composer composer = (Composer)composerArg;
      // With changed = 2 the second argument to D is false; with 0, 1 or 3 it is true.
      int changed = (Integer)changedArg;
      switch (kind) {
         case 0: {
            Set routes = MainScreenKt.bottomNavRoutes;
            if (composer.D(changed & 1, (changed & 3) != 2)) {
               // The content gets 0 as its changed value, not the caller's bits.
               content.invoke(composer, 0);
            } else {
               composer.v();
            }

            return unit;
         }
         default: {
            Set routes = MainScreenKt.bottomNavRoutes;
            if (composer.D(changed & 1, (changed & 3) != 2)) {
               content.invoke(composer, 0);
            } else {
               composer.v();
            }

            return unit;
         }
      }
   }
}
