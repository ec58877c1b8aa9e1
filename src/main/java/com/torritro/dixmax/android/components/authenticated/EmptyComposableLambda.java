/*
 * Composable lambda with nothing to draw. It hands the changed bits to the composer's D and calls
 * v only when D returns false. Both kinds behave alike and return Unit.
 */
package com.torritro.dixmax.android.components.authenticated;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda implements Function2 {
   public final int kind;

   public EmptyComposableLambda(int kind) {
      this.kind = kind;
   }

   // Composable with no content: it only skips its group when nothing changed.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            // The low bit goes in as the first argument. The second is false only when the low two
            // bits equal 2; for example, 1 or 3 give true.
            if (!composer.D(changed & 1, (changed & 3) != 2)) {
               composer.v();
            }

            return Unit.INSTANCE;
         default:
            if (!composer.D(changed & 1, (changed & 3) != 2)) {
               composer.v();
            }

            return Unit.INSTANCE;
      }
   }
}
