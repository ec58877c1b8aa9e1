/*
 * Composable lambda that hands a UserProfile, a ProfileViewModel and an int index to one of five
 * EditProfileScreenKt functions chosen by mode. Modes 0 to 3 call l, E, y and h in turn, and any
 * other value, including a negative one, calls r. Every branch passes the same arguments, so only
 * the target differs.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.jvm.functions.Function2;

public final class ProfileEditContent implements Function2 {
    public final int mode;
    public final UserProfile profile;
    public final ProfileViewModel model;
    /**
     * Forwarded as the third argument in every branch.
     */
    public final int index;

    public ProfileEditContent(UserProfile userProfile, ProfileViewModel profileViewModel, int index, int mode) {
        this.mode = mode;
        this.profile = userProfile;
        this.model = profileViewModel;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxed before the switch, so a null or non-Integer changed argument fails here whatever
        // the mode.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                return EditProfileScreenKt.l(this.profile, this.model, this.index, (Composer) composerArg, intValue);
            case 1:
                return EditProfileScreenKt.E(this.profile, this.model, this.index, (Composer) composerArg, intValue);
            case 2:
                return EditProfileScreenKt.y(this.profile, this.model, this.index, (Composer) composerArg, intValue);
            case 3:
                return EditProfileScreenKt.h(this.profile, this.model, this.index, (Composer) composerArg, intValue);
            default:
                return EditProfileScreenKt.r(this.profile, this.model, this.index, (Composer) composerArg, intValue);
        }
    }
}
