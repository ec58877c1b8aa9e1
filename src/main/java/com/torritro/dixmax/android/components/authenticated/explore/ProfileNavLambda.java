/*
 * Wraps one of three composable calls that each need two captured values. The two-argument
 * constructor fixes kind 1, which calls chooseProfileContent. The three-argument constructor
 * accepts any kind: 0 calls appConfigStatesContent, and any value other than 0 or 1 calls
 * editProfileContent. The composer and changed arguments are cast and passed straight through.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Composable content with two captured values; {@code kind} selects which one.
 */
public final class ProfileNavLambda implements Function2 {
    public final int kind;
    /**
     * first and second swap roles by kind. For kind 1, second is the NavController and first the
     * State. For the default branch, first is the NavController and second the view model. For
     * kind 0 both are States.
     */
    public final Object second;
    public final Object first;

    public ProfileNavLambda(NavController second, MutableState first) {
        kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                return AppConfigurationScreenKt.appConfigStatesContent((State) first, (State) second,
                        (Composer) composerArg, (Integer) changedArg);
            case 1:
                return ChooseProfileScreenKt.chooseProfileContent((NavController) second, (State) first,
                        (Composer) composerArg, (Integer) changedArg);
            default:
                return EditProfileScreenKt.editProfileContent((NavController) first, (ProfileViewModel) second,
                        (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * The kind sits between the two values here. Given 1, this constructor matches the other
     * constructor only if the NavController is passed as second.
     */
    public ProfileNavLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
