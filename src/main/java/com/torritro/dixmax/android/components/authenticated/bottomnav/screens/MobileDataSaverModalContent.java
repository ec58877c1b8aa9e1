/*
 * Re-runs MobileDataSaverModalKt.MobileDataSaverModeOption with the mode, current mode, click
 * handler and NavController it captured. It serves as the Function2 that the composer calls with a
 * Composer and an int.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

public final class MobileDataSaverModalContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int currentMode;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.navigation.NavController navController;
    public final int changed;

    public MobileDataSaverModalContent(
            final int mode,
            final int currentMode,
            final kotlin.jvm.functions.Function0 onClick,
            final androidx.navigation.NavController navController,
            final int changed) {
        this.mode = mode;
        this.currentMode = currentMode;
        this.onClick = onClick;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerVal, Object intVal) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerVal;
        ((Integer) intVal).intValue();
        // Sets bit 0 of the captured changed mask before updateChangedFlags, so a stored 6 goes in
        // as 7 and a stored 1 stays 1.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MobileDataSaverModalKt.MobileDataSaverModeOption(
                this.mode, this.currentMode, this.onClick, this.navController, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
