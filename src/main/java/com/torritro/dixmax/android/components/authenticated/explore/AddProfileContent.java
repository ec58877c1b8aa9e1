/*
 * Content lambda taking padding, a composer and changed flags, shared by two profile screens. The
 * constructor used fixes the mode. invoke forwards the stored nav controller, view model and
 * states, with the received arguments, to AddProfileScreenKt.c in mode 0 or EditProfileScreenKt.u
 * in mode 1. The two constructors fill the same fields in different parameter orders, and each
 * guarantees the narrower type that its branch later casts to.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function3;

public final class AddProfileContent implements Function3 {
    /**
     * The NavHostController constructor assigns 0 and the NavController constructor assigns 1; no
     * other value is ever assigned.
     */
    public final int mode;
    public final MutableState avatarState;
    public final ProfileViewModel model;
    public final NavController navController;
    public final State nameState;
    public final State emailState;
    public final State passwordState;
    public final State errorState;
    /**
     * Declared as State, yet mode 1 casts it to MutableState; the mode 1 constructor accepts only
     * a MutableState here, so the cast holds.
     */
    public final State selectedState;

    public AddProfileContent(MutableState mutableState, ProfileViewModel profileViewModel, NavHostController navHostController, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.mode = 0;
        this.avatarState = mutableState;
        this.model = profileViewModel;
        this.navController = navHostController;
        this.nameState = mutableState2;
        this.emailState = mutableState3;
        this.passwordState = mutableState4;
        this.errorState = mutableState5;
        this.selectedState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // This cast holds because the mode 0 constructor accepts only a NavHostController
                // for this field.
                NavHostController navHostController = (NavHostController) this.navController;
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AddProfileScreenKt.c(this.avatarState, this.model, navHostController, this.nameState, this.emailState, this.passwordState, this.errorState, this.selectedState, paddingValues, composer, changed);
            default:
                MutableState mutableState = (MutableState) this.selectedState;
                PaddingValues paddingValues2 = (PaddingValues) paddingArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Argument order differs from mode 0: the nav controller leads, the view model
                // sits fourth, and the avatar state follows the error state.
                return EditProfileScreenKt.u(this.navController, this.nameState, this.emailState, this.model, this.passwordState, this.errorState, this.avatarState, mutableState, paddingValues2, composer2, changed2);
        }
    }

    /**
     * Parameter order mirrors the argument order that invoke later passes to
     * EditProfileScreenKt.u, just as the mode 0 constructor mirrors AddProfileScreenKt.c.
     */
    public AddProfileContent(NavController navController, MutableState mutableState, MutableState mutableState2, ProfileViewModel profileViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.mode = 1;
        this.navController = navController;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.model = profileViewModel;
        this.passwordState = mutableState3;
        this.errorState = mutableState4;
        this.avatarState = mutableState5;
        this.selectedState = mutableState6;
    }
}
