/*
 * Binds the controller, view model and two flag ints captured at construction to a two-argument
 * function: invoke adds the Composer and integer it receives and passes all six to the
 * choose-profile or manage-profile restart function.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function2;

public final class ProfileGridContent implements Function2 {
    // 0 runs the choose-profile body, anything else the manage-profile body.
    public final int kind;
    public final NavController navController;
    public final ProfileViewModel viewModel;
    /**
     * Both flag ints are stored as given and passed unchanged in the same positions, before the
     * Composer, so swapping the constructor's i and i2 would swap them downstream.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ProfileGridContent(NavController navController, ProfileViewModel profileViewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.navController = navController;
        this.viewModel = profileViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0, set by the last constructor argument, reaches the choose-profile screen.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChooseProfileScreenKt.chooseProfileScreenRestart(this.navController, this.viewModel, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ManageProfileScreenKt.manageProfileScreenRestart(this.navController, this.viewModel, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
