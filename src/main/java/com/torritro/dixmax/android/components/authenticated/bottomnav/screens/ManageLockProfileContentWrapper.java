/*
 * Two-argument Compose callback that redraws ManageLockProfileModalKt.UpdatePin. It passes a
 * captured ProfileViewModel, profile id, visibility MutableState, Function1 callback and boolean,
 * plus the stored changed and defaults values. The object holds no state beyond those final
 * fields, so each invoke repeats the same call with the Composer it receives.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageLockProfileContentWrapper implements Function2 {
    /**
     * Passed to UpdatePin unchanged as its last argument; the OR with 1 applies only to changed.
     */
    public final int defaults;
    public final MutableState visibleState;
    public final Function1 callback;
    public final int profileId;
    public final boolean postAction;
    public final ProfileViewModel profileViewModel;
    /**
     * Stored flags; invoke ORs in 1, so a stored 4 goes to updateChangedFlags as 5.
     */
    public final int changed;

    public ManageLockProfileContentWrapper(ProfileViewModel profileViewModel, int profileId, MutableState visibleState, Function1 callback, boolean postAction, int changed, int defaults) {
        this.profileViewModel = profileViewModel;
        this.profileId = profileId;
        this.visibleState = visibleState;
        this.callback = callback;
        this.postAction = postAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The argument order matches the constructor's order except for changed and defaults,
        // which come after the Composer.
        ManageLockProfileModalKt.UpdatePin(this.profileViewModel, this.profileId, this.visibleState, this.callback, this.postAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
