/*
 * Composable lambda that forwards a UserProfile, a NavController and an int argument, with the
 * composer and changed flags, to EditProfileScreenKt.v in mode 0 or to EditProfileScreenKt.P
 * otherwise.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.jvm.functions.Function2;

public final class ProfileSectionContent implements Function2 {
    public final int mode;
    public final UserProfile profile;
    public final NavController navController;
    public final int argument;

    /**
     * Parameter order differs from field order: the int argument comes first and the profile last,
     * so call sites must follow this signature rather than the field list.
     */
    public ProfileSectionContent(int argument, int mode, NavController navController, UserProfile userProfile) {
        this.mode = mode;
        this.profile = userProfile;
        this.navController = navController;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                return EditProfileScreenKt.v(this.profile, this.navController, this.argument, (Composer) composerArg, intValue);
            default:
                return EditProfileScreenKt.P(this.profile, this.navController, this.argument, (Composer) composerArg, intValue);
        }
    }
}
