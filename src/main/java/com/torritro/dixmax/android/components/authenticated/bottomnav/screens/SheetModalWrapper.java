/*
 * Two-argument Compose callback that redraws one of five bottom sheets, all taking the same
 * captured SheetState, visibility MutableState and NavController. Kind 0 shows
 * changePasswordSheet, 1 deleteAccountSheet, 2 MobileDataSaverSheet, 3 MySpaceMenuModal, and any
 * other value profileBottomSheet. Every branch uses the Composer from the first argument and ORs 1
 * into the stored changed value before updateChangedFlags.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetModalWrapper implements Function2 {
    /**
     * For example, 4, 5 and -1 all fall to the default branch and draw profileBottomSheet.
     */
    public final int kind;
    public final NavController navController;
    public final MutableState visibleState;
    public final SheetState sheetState;
    /**
     * Stored per instance so each sheet gets the caller's flags with the lowest bit set; for
     * example, a stored 2 is sent as 3.
     */
    public final int changed;

    public SheetModalWrapper(SheetState sheetState, MutableState visibleState, NavController navController, int changed, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.navController = navController;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The Composer cast is done once before the switch because all five branches use it.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordModalKt.changePasswordSheet(this.sheetState, this.visibleState, this.navController, composer, flags);
                return unit;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordModalKt.deleteAccountSheet(this.sheetState, this.visibleState, this.navController, composer, flags2);
                return unit;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MobileDataSaverModalKt.MobileDataSaverSheet(this.sheetState, this.visibleState, this.navController, composer, flags3);
                return unit;
            case 3:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MySpaceMenuModalKt.MySpaceMenuModal(this.sheetState, this.visibleState, this.navController, composer, flags4);
                return unit;
            default:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileModalKt.profileBottomSheet(this.sheetState, this.visibleState, this.navController, composer, flags5);
                return unit;
        }
    }
}
