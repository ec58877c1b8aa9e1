/*
 * Function0 that gates navigation and permission requests on the user profile held in a
 * MutableState. Cases 0 and 1 navigate to fast_pending or my_fast_pending through NavController.d
 * unless the profile is a child profile. For a child profile they call h.x with the context and a
 * fixed number instead. Case 2 and every other value delegate to the movie or TV show
 * requestNotificationPermission and return its result.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileGatedNavLambda implements Function0 {
    // Selects which of the lambda bodies runs
    public final int caseIndex;
    public final Context context;
    public final NavController navController;
    public final MutableState profileState;

    /**
     * caseIndex is the first argument, and the MutableState is expected to hold a UserProfile or
     * null, as cases 0 and 1 cast it.
     */
    public ProfileGatedNavLambda(int i, Context context, MutableState mutableState, NavController navController) {
        this.caseIndex = i;
        this.context = context;
        this.navController = navController;
        this.profileState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        MutableState mutableState = this.profileState;
        NavController navController = this.navController;
        Context context = this.context;
        switch (i) {
            case 0:
                UserProfile userProfile = (UserProfile) mutableState.getValue();
                // A null profile counts as not a child, so navigation still happens when no
                // profile is set.
                if (userProfile == null || !userProfile.isChildProfile()) {
                    NavController.d(navController, "fast_pending");
                } else {
                    // The child branch does not navigate. It passes the context twice, a fixed
                    // number and 0 to h.x.
                    androidx.compose.runtime.h.x(context, 2131821041, context, 0);
                }
                return Unit.INSTANCE;
            case 1:
                UserProfile userProfile2 = (UserProfile) mutableState.getValue();
                if (userProfile2 == null || !userProfile2.isChildProfile()) {
                    NavController.d(navController, "my_fast_pending");
                } else {
                    androidx.compose.runtime.h.x(context, 2131821041, context, 0);
                }
                return Unit.INSTANCE;
            case 2:
                // Case 2 uses the movie detail version. Every other value, for example 3, takes
                // the TV show version in default.
                return MovieDetailScreenKt.requestNotificationPermission(context, navController, mutableState);
            default:
                return TvShowDetailLayoutKt.requestNotificationPermission(context, navController, mutableState);
        }
    }
}
