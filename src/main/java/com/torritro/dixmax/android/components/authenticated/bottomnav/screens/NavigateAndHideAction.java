/*
 * Zero-argument click callback that clears a visibility flag and then navigates the NavController
 * to a fixed route chosen by kind. The flag is set to false first, so the hidden state is recorded
 * before navigation starts.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that hides a sheet and then navigates to one route. kind 0 uses
 * "app_configuration", 1 uses "account", and any other value uses "manage_profile".
 */
public final class NavigateAndHideAction implements Function0<Unit> {
    public final int kind;
    /**
     * May be null only for the default branch; kinds 0 and 1 call setValue on it without a check
     * and would throw NullPointerException.
     */
    public final MutableState visibleState;
    public final NavController navController;

    public NavigateAndHideAction(int kind, MutableState visibleState, NavController navController) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.navController.navigate("app_configuration");
                return unit;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.navController.navigate("account");
                return unit;
            default:
                // This check lets a caller with no sheet to hide pass null and still navigate.
                if (this.visibleState != null) {
                    this.visibleState.setValue(Boolean.FALSE);
                }
                this.navController.navigate("manage_profile");
                return unit;
        }
    }
}
