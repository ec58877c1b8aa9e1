/*
 * One-argument callback whose mode decides both the type of the incoming value and the target.
 * Mode 0 casts it to a String for EditProfileScreenKt.m, and any other mode unboxes it as an
 * Integer for EditProfileScreenKt.p.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function1;

public final class ProfileStateCallback implements Function1 {
    public final int mode;
    public final ProfileViewModel model;
    public final State state;

    public ProfileStateCallback(ProfileViewModel profileViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.model = profileViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                return EditProfileScreenKt.m(this.model, this.state, (String) value);
            default:
                // A null value throws NullPointerException while being unboxed here, whereas mode
                // 0 passes a null String straight through.
                return EditProfileScreenKt.p(this.model, this.state, ((Integer) value).intValue());
        }
    }
}
