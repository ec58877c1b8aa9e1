/*
 * Compose callback that shows profile UI with a captured NavController, MutableState and
 * UserProfile. The constructor used sets caseIndex. The one taking the profile first gives case 0,
 * which draws UserProfileHeader, and the one taking the NavController first gives case 1, which
 * draws profileAvatar.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSheetLambda implements Function2 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final NavController navController;
    public final MutableState state;
    public final UserProfile profile;

    public ProfileSheetLambda(UserProfile userProfile, NavController navController, MutableState mutableState, int i) {
        this.caseIndex = 0;
        this.profile = userProfile;
        this.navController = navController;
        this.state = mutableState;
    }

    /**
     * This constructor fills the same fields as the other one. Only the argument order differs,
     * and that order alone decides which composable runs.
     */
    public ProfileSheetLambda(NavController navController, MutableState mutableState, UserProfile userProfile, int i) {
        this.caseIndex = 1;
        this.navController = navController;
        this.state = mutableState;
        this.profile = userProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The Integer argument is only checked for null and is not forwarded.
            ProfileModalKt.profileAvatar(RecomposeScopeImplKt.a(1), composer, this.state, this.navController, this.profile);
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Case 0 passes RecomposeScopeImplKt.a(385) where case 1 passes a(1). Each number is
        // forwarded as given.
        MyDixMaxScreenKt.UserProfileHeader(RecomposeScopeImplKt.a(385), composer2, this.state, this.navController, this.profile);
        return Unit.INSTANCE;
    }
}
