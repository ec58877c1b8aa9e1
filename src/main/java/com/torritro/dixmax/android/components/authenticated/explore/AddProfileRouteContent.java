/*
 * Composable lambda taking only a composer and changed flags. Mode 0 forwards the held states,
 * view model and nav controller to AddProfileScreenKt.g, and mode 1 forwards them to
 * EditProfileScreenKt.g. Unlike AddProfileContent, it receives no padding. Each constructor fixes
 * the mode and stores its values so that the casts in its branch hold.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function2;

public final class AddProfileRouteContent implements Function2 {
    public final int mode;
    public final MutableState avatarState;
    public final ProfileViewModel model;
    public final NavController navController;
    public final State nameState;
    public final State emailState;
    public final State passwordState;
    public final State errorState;
    /**
     * Cast to MutableState in mode 1, where the constructor requires a MutableState. The mode 0
     * constructor accepts a plain State here, which mode 0 never casts.
     */
    public final State selectedState;

    public AddProfileRouteContent(MutableState mutableState, ProfileViewModel profileViewModel, NavHostController navHostController, State state, State state2, State state3, State state4, State state5) {
        this.mode = 0;
        this.avatarState = mutableState;
        this.model = profileViewModel;
        this.navController = navHostController;
        this.nameState = state;
        this.emailState = state2;
        this.passwordState = state3;
        this.errorState = state4;
        this.selectedState = state5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // Holds because the mode 0 constructor declares this parameter as
                // NavHostController.
                NavHostController navHostController = (NavHostController) this.navController;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AddProfileScreenKt.g(this.avatarState, this.model, navHostController, this.nameState, this.emailState, this.passwordState, this.errorState, this.selectedState, composer, changed);
            default:
                MutableState mutableState = (MutableState) this.selectedState;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Each constructor's parameter order matches the argument order of the function
                // its mode calls. Adding a state therefore means changing the constructor, the
                // field list and this call together.
                return EditProfileScreenKt.g(this.navController, this.nameState, this.emailState, this.model, this.passwordState, this.errorState, this.avatarState, mutableState, composer2, changed2);
        }
    }

    public AddProfileRouteContent(NavController navController, State state, State state2, ProfileViewModel profileViewModel, State state3, State state4, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.navController = navController;
        this.nameState = state;
        this.emailState = state2;
        this.model = profileViewModel;
        this.passwordState = state3;
        this.errorState = state4;
        this.avatarState = mutableState;
        this.selectedState = mutableState2;
    }
}
