/*
 * Two-argument Compose callback that draws one of two account forms with a captured NavController,
 * visibility MutableState and AccountViewModel. Kind 0 draws deleteAccountForm and any other kind
 * draws changePasswordForm. Each call casts its first argument to the Composer it renders into.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordModalWrapper implements Function2 {
    /**
     * 0 selects the delete-account form; any other value selects the change-password form.
     */
    public final int kind;
    public final AccountViewModel accountViewModel;
    public final MutableState visibleState;
    public final NavController navController;

    public ChangePasswordModalWrapper(NavController navController, MutableState mutableState, AccountViewModel accountViewModel, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.visibleState = mutableState;
        this.accountViewModel = accountViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // The flags are built from the constant 1 rather than from the incoming int, so both forms
        // always receive the same flags on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (currentKind) {
            case 0:
                ChangePasswordModalKt.deleteAccountForm(this.navController, this.visibleState, this.accountViewModel, composer, flags);
                return unit;
            default:
                // Reached for every kind except 0, so a caller must pass exactly 0 to get the
                // delete form.
                ChangePasswordModalKt.changePasswordForm(this.navController, this.visibleState, this.accountViewModel, composer, flags);
                return unit;
        }
    }
}
