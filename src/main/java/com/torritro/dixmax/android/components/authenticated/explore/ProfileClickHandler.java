/*
 * Wraps one of five profile click actions as a no-argument callback bound to a NavController and a
 * UserProfile: invoke forwards both to the choose-profile handler or to one of the edit-profile
 * save, avatar, delete or cancel handlers, chosen by kind.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.jvm.functions.Function0;

public final class ProfileClickHandler implements Function0 {
    // Selects which click action this instance runs.
    public final int kind;
    public final UserProfile userProfile;
    public final NavController navController;

    /**
     * The two-argument constructor always builds the choose-profile action, kind 0.
     */
    public ProfileClickHandler(NavController navController, UserProfile userProfile) {
        this.kind = 0;
        this.userProfile = userProfile;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 3 map to save, avatar and delete; 4 and every value outside 0 to 3 run the
        // cancel handler.
        switch (this.kind) {
            case 0:
                UserProfile userProfile = this.userProfile;
                return ChooseProfileScreenKt.onChooseProfileClick(this.navController, userProfile);
            case 1:
                return EditProfileScreenKt.onEditProfileSaveClick(this.navController, this.userProfile);
            case 2:
                return EditProfileScreenKt.onEditProfileAvatarClick(this.navController, this.userProfile);
            case 3:
                return EditProfileScreenKt.onEditProfileDeleteClick(this.navController, this.userProfile);
            default:
                return EditProfileScreenKt.onEditProfileCancelClick(this.navController, this.userProfile);
        }
    }

    /**
     * Used for the edit-profile actions; passing 0 here gives the same action as the two-argument
     * form.
     */
    public ProfileClickHandler(NavController navController, UserProfile userProfile, int i) {
        this.kind = i;
        this.navController = navController;
        this.userProfile = userProfile;
    }
}
