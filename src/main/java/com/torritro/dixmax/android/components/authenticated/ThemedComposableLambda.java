/*
 * Composable wrapper around a ComposableLambdaImpl, with three renderings chosen by kind. Kind 0
 * invokes the content directly. Kind 1 passes it, with the theme's colorScheme and typography, to
 * MaterialThemeKt.b. Any other kind hands it to ThemeKt.appTheme. Kinds 0 and 1 first consult the
 * composer's D with the changed bits and call v when D returns false. The default branch calls
 * appTheme on every invocation.
 */
package com.torritro.dixmax.android.components.authenticated;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.torritro.dixmax.android.ui.theme.ThemeKt;
import com.torritro.dixmax.android.ui.theme.TypeKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {
   public final int kind;
   public final ComposableLambdaImpl content;

   /**
    * The byte parameter only sets this overload apart from the other constructor; its value is not
    * stored.
    */
   public ThemedComposableLambda(ComposableLambdaImpl content, int kind, byte marker) {
      this.kind = kind;
      this.content = content;
   }

   // Always builds the app-theme variant; the int argument is ignored.
   public ThemedComposableLambda(ComposableLambdaImpl content, int ignored) {
      this.kind = 2;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Stays false. In kind 1 the ternary therefore gives true when the low two bits differ from
      // 2, and false otherwise, the same test kind 0 uses.
      boolean noChange = false;
      ComposableLambdaImpl content = this.content;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer)changedArg;
            Set routes = MainScreenKt.bottomNavRoutes;
            if (composer.D(changed & 1, (changed & 3) != 2)) {
               // The content receives 0 as its changed value, not the caller's bits.
               content.invoke(composer, Integer.valueOf(0));
            } else {
               composer.v();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer)changedArg;
            ColorScheme scheme = ThemeKt.colorScheme;
            if (composer.D(changed & 1, (changed & 3) != 2 ? true : noChange)) {
               // Passes null as the second argument and a fixed 390 as the flags, whatever bits
               // the caller supplied.
               MaterialThemeKt.b(ThemeKt.colorScheme, null, TypeKt.typography, this.content, composer, 390);
            } else {
               composer.v();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer)changedArg).getClass();
            // The caller's changed value is only null-checked; a fixed 7 goes through
            // updateChangedFlags instead.
            ThemeKt.appTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
      }
   }
}
