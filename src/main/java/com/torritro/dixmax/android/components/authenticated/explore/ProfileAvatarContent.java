/*
 * Composable lambda that forwards a MutableState, a UserProfile and an int index, plus the
 * composer and changed flags. It calls EditProfileScreenKt.K when mode is 0 and
 * EditProfileScreenKt.j for any other mode. The changed flags are unboxed once before the switch,
 * because both branches need them.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.jvm.functions.Function2;

public final class ProfileAvatarContent implements Function2 {
    public final int mode;
    public final MutableState state;
    public final UserProfile profile;
    /**
     * Passed through unchanged as the third argument in both modes.
     */
    public final int index;

    public ProfileAvatarContent(MutableState mutableState, UserProfile userProfile, int index, int mode) {
        this.mode = mode;
        this.state = mutableState;
        this.profile = userProfile;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                return EditProfileScreenKt.K(this.state, this.profile, this.index, (Composer) composerArg, intValue);
            default:
                return EditProfileScreenKt.j(this.state, this.profile, this.index, (Composer) composerArg, intValue);
        }
    }
}
