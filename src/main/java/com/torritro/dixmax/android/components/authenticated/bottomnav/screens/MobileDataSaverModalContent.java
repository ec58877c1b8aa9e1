package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

/**
 * Re-invokes MobileDataSaverModeOption with the values captured at construction.
 */
public final class MobileDataSaverModalContent implements kotlin.jvm.functions.Function2 {
    public final int selection;
    public final int tabIndex;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.navigation.NavController navController;
    public final int changed;

    public MobileDataSaverModalContent(
            final int selectionState,
            final int tabIndexState,
            final kotlin.jvm.functions.Function0 onDismissAction,
            final androidx.navigation.NavController nav,
            final int changedState) {
        this.selection = selectionState;
        this.tabIndex = tabIndexState;
        this.onDismiss = onDismissAction;
        this.navController = nav;
        this.changed = changedState;
    }

    @Override
    public final Object invoke(Object composerVal, Object intVal) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerVal;
        ((Integer) intVal).intValue();
        // Bit 0 of the captured changed value is set before updateChangedFlags. The incoming int
        // plays no part beyond its cast on the line above.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MobileDataSaverModalKt.MobileDataSaverModeOption(
                this.selection, this.tabIndex, this.onDismiss, this.navController, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
