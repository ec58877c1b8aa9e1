/*
 * Two-argument Compose callback that redraws one of three lock-profile sheets from
 * ManageLockProfileModalKt. Each sheet gets the same captured SheetState, visibility MutableState,
 * UserProfile, ProfileViewModel and Function1 callback. Kind 0 draws LockedProfileModal, kind 1
 * draws ManageLockProfileModal and any other value draws CreatePinModal. Every branch ORs 1 into
 * the stored changed value before updateChangedFlags, so the three sheets receive identical
 * arguments and differ only in which function is called.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageLockProfileModalWrapper implements Function2 {
    /**
     * 0 is the locked-profile modal, 1 the manage modal and anything else the create-PIN modal;
     * for example, kind 2 and kind -1 both reach CreatePinModal.
     */
    public final int kind;
    public final int changed;
    public final Function1 callback;
    public final UserProfile userProfile;
    public final MutableState visibleState;
    public final ProfileViewModel profileViewModel;
    public final SheetState sheetState;

    /**
     * Changed and kind are the last two int parameters side by side; swapping them at a call site
     * selects a different branch without any error.
     */
    public ManageLockProfileModalWrapper(SheetState sheetState, MutableState visibleState, UserProfile userProfile, ProfileViewModel profileViewModel, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.userProfile = userProfile;
        this.profileViewModel = profileViewModel;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a stored changed of 0 becomes 1, and a stored 3 stays 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageLockProfileModalKt.LockedProfileModal(this.sheetState, this.visibleState, this.userProfile, this.profileViewModel, this.callback, composer, flags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageLockProfileModalKt.ManageLockProfileModal(this.sheetState, this.visibleState, this.userProfile, this.profileViewModel, this.callback, composer2, flags2);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageLockProfileModalKt.CreatePinModal(this.sheetState, this.visibleState, this.userProfile, this.profileViewModel, this.callback, composer3, flags3);
                return unit;
        }
    }
}
