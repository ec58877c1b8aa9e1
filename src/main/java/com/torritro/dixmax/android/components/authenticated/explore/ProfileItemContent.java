/*
 * Lazy-list item lambda that passes a ProfileViewModel, one State, and the incoming LazyItemScope,
 * composer and changed flags to one of five EditProfileScreenKt functions. Modes 0 to 3 call D, N,
 * c and G, and anything else calls F. Every cast happens before the switch, so a wrong argument
 * type fails in every mode alike.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function3;

public final class ProfileItemContent implements Function3 {
    public final int mode;
    public final ProfileViewModel model;
    /**
     * Read-only State handed through unchanged; this class never writes it.
     */
    public final State state;

    public ProfileItemContent(ProfileViewModel profileViewModel, State state, int mode) {
        this.mode = mode;
        this.model = profileViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                return EditProfileScreenKt.D(this.model, this.state, lazyItemScope, composer, changed);
            case 1:
                return EditProfileScreenKt.N(this.model, this.state, lazyItemScope, composer, changed);
            case 2:
                return EditProfileScreenKt.c(this.model, this.state, lazyItemScope, composer, changed);
            case 3:
                return EditProfileScreenKt.G(this.model, this.state, lazyItemScope, composer, changed);
            default:
                return EditProfileScreenKt.F(this.model, this.state, lazyItemScope, composer, changed);
        }
    }
}
