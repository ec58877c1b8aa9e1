/*
 * Supplies the top-bar body for the choose-profile and manage-profile screens: invoke takes a
 * Composer and an integer and forwards them, after three captured states, the NavController and
 * the ProfileViewModel, to the matching top-bar function. Which screen is served depends only on
 * the constructor used.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function2;

public final class ProfileSectionContent2 implements Function2 {
    // 0 runs the choose-profile body, anything else the manage-profile body.
    public final int kind;
    public final State firstState;
    public final State secondState;
    public final NavController navController;
    public final ProfileViewModel viewModel;
    public final State thirdState;

    /**
     * Choose-profile constructor, kind 0: the states arrive first, second and fifth and keep that
     * order in the top-bar call.
     */
    public ProfileSectionContent2(State state, State state2, NavController navController, ProfileViewModel profileViewModel, State state3) {
        this.kind = 0;
        this.firstState = state;
        this.secondState = state2;
        this.navController = navController;
        this.viewModel = profileViewModel;
        this.thirdState = state3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both calls list the fields in the same order, firstState, secondState, controller, view
        // model, thirdState, so argument order is settled by the constructors alone.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChooseProfileScreenKt.chooseProfileTopBarContent(this.firstState, this.secondState, this.navController, this.viewModel, this.thirdState, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ManageProfileScreenKt.manageProfileTopBarContent(this.firstState, this.secondState, this.navController, this.viewModel, this.thirdState, composer2, intValue2);
        }
    }

    /**
     * Manage-profile constructor, kind 1: for (a, nav, vm, b, c) the top-bar function receives a,
     * b, nav, vm, c, so the controller sits second here but third in the other constructor.
     */
    public ProfileSectionContent2(State state, NavController navController, ProfileViewModel profileViewModel, State state2, State state3) {
        this.kind = 1;
        this.firstState = state;
        this.navController = navController;
        this.viewModel = profileViewModel;
        this.secondState = state2;
        this.thirdState = state3;
    }
}
