/*
 * No-argument action that passes a ProfileViewModel and a NavController to EditProfileScreenKt.Q
 * when mode is 0, and to EditProfileScreenKt.z for any other mode. It returns whatever that
 * function returns.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function0;

public final class ProfileNavAction implements Function0 {
    /**
     * Set by the caller; any value other than 0 selects z.
     */
    public final int mode;
    public final ProfileViewModel model;
    public final NavController navController;

    public ProfileNavAction(ProfileViewModel profileViewModel, NavController navController, int mode) {
        this.mode = mode;
        this.model = profileViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return EditProfileScreenKt.Q(this.model, this.navController);
            default:
                return EditProfileScreenKt.z(this.model, this.navController);
        }
    }
}
