/*
 * Provides the scaffold body for the choose-profile and manage-profile screens: invoke receives
 * the padding values, a Composer and an integer, and passes them after three captured states, the
 * NavController and the ProfileViewModel to the matching scaffold-content function. The
 * constructor used fixes the kind, and each constructor orders its arguments differently.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function3;

public final class ProfileListContent implements Function3 {
    // 0 runs the choose-profile body, anything else the manage-profile body.
    public final int kind;
    public final State firstState;
    public final State secondState;
    public final NavController navController;
    public final ProfileViewModel viewModel;
    public final State thirdState;

    /**
     * Constructor for the choose-profile body, kind 0: the states come as first, second and fifth
     * arguments and reach chooseProfileScaffoldContent in that same order.
     */
    public ProfileListContent(MutableState mutableState, MutableState mutableState2, NavController navController, ProfileViewModel profileViewModel, MutableState mutableState3) {
        this.kind = 0;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.navController = navController;
        this.viewModel = profileViewModel;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches pass firstState, secondState, navController, viewModel, thirdState; only
        // the constructors differ in where each state sits.
        switch (this.kind) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ChooseProfileScreenKt.chooseProfileScaffoldContent(this.firstState, this.secondState, this.navController, this.viewModel, this.thirdState, paddingValues, composer, intValue);
            default:
                PaddingValues paddingValues2 = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return ManageProfileScreenKt.manageProfileScaffoldContent(this.firstState, this.secondState, this.navController, this.viewModel, this.thirdState, paddingValues2, composer2, intValue2);
        }
    }

    /**
     * Constructor for the manage-profile body, kind 1, with the controller second: for arguments
     * (a, nav, vm, b, c) the fields become firstState a, secondState b and thirdState c, so
     * manageProfileScaffoldContent receives a, b, nav, vm, c.
     */
    public ProfileListContent(MutableState mutableState, NavController navController, ProfileViewModel profileViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.firstState = mutableState;
        this.navController = navController;
        this.viewModel = profileViewModel;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }
}
