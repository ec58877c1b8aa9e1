/*
 * Two-argument Compose callback that redraws one of two menu bodies with a captured NavController,
 * visibility MutableState and ProfileViewModel. Kind 0 draws MySpaceMenuModalKt.MySpaceMenuContent
 * and any other value draws ProfileModalKt.changeProfileContent. Both branches take the Composer
 * from the first argument and use flags built from the constant 1.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileModalWrapper implements Function2 {
    /**
     * 0 selects the My Space menu content; 1 or any other value selects the change-profile
     * content.
     */
    public final int kind;
    public final ProfileViewModel profileViewModel;
    public final MutableState visibleState;
    public final NavController navController;

    /**
     * Kind is the last parameter, right after changed, so swapping the two adjacent ints selects a
     * different body.
     */
    public ProfileModalWrapper(NavController navController, MutableState mutableState, ProfileViewModel profileViewModel, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.visibleState = mutableState;
        this.profileViewModel = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Computed once before the switch because both branches pass the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (currentKind) {
            case 0:
                MySpaceMenuModalKt.MySpaceMenuContent(this.navController, this.visibleState, this.profileViewModel, composer, flags);
                return unit;
            default:
                ProfileModalKt.changeProfileContent(this.navController, this.visibleState, this.profileViewModel, composer, flags);
                return unit;
        }
    }
}
