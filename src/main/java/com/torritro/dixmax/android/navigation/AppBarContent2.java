/*
 * Function2 body for Compose content that takes a Composer and an Integer change mask and draws
 * one of two app bars for the stored NavHostController. Kind 0 reads a Color from the MutableState
 * and draws ColoredAppBar. Any other kind draws NavigationAppBar with a callback built around the
 * same MutableState.
 */
package com.torritro.dixmax.android.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarContent2 implements Function2 {
    /**
     * Selects the branch: 0 picks ColoredAppBar, and every other value picks NavigationAppBar. The
     * MutableState must hold a Color when this is 0.
     */
    public final int kind;
    public final NavHostController navController;
    public final MutableState state;

    public AppBarContent2(NavHostController navHostController, MutableState mutableState, int i) {
        this.kind = i;
        this.navController = navHostController;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Passes the low bit of changed and whether its low two bits differ from 2. For
                // example, changed = 2 gives 0 and false, and changed = 3 gives 1 and true.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    long color = ((Color) this.state.getValue()).a;
                    AppBarLayoutKt.ColoredAppBar(this.navController, color, composer, 0);
                } else {
                    composer.v();
                }
                break;
            default:
                Composer composer2 = (Composer) composerObject;
                if (composer2.D(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer2.g();
                    // The object built from state and code 28 is created only when g returns
                    // Composer.Companion.a. Otherwise the object g returned is passed to
                    // NavigationAppBar.
                    if (remembered == Composer.Companion.a) {
                        remembered = new androidx.compose.foundation.text.contextmenu.provider.c(this.state, 28);
                        composer2.F(remembered);
                    }
                    AppBarLayoutKt.NavigationAppBar(this.navController, (Function0) remembered, composer2, 48);
                } else {
                    composer2.v();
                }
                break;
        }
        return Unit.a;
    }
}
