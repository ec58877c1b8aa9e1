/*
 * Zero-argument callback that hides a dialog and then asks AccountViewModel to act on the account.
 * Kind 0 calls deleteAccount and any other kind calls changePassword. Both branches first set the
 * visibility MutableState to false and then pass a Context to the view model.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountActionHandler implements Function0 {
    /**
     * Selects the action: 0 deletes the account, and every other value (1, -1, 7 …) changes the
     * password.
     */
    public final int kind;
    public final AccountViewModel accountViewModel;
    public final NavController navController;
    /**
     * Set to false on each invocation before the view-model call, so the dialog state is already
     * false when the account work starts.
     */
    public final MutableState visibleState;

    public AccountActionHandler(MutableState mutableState, AccountViewModel accountViewModel, NavController navController, int kind) {
        this.kind = kind;
        this.visibleState = mutableState;
        this.accountViewModel = accountViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Hides first, so the dialog is closed even if deleteAccount takes a while or
                // fails.
                this.visibleState.setValue(Boolean.FALSE);
                Context context = this.navController.a;
                this.accountViewModel.deleteAccount(context);
                return unit;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                Context context2 = this.navController.a;
                this.accountViewModel.changePassword(context2);
                return unit;
        }
    }
}
