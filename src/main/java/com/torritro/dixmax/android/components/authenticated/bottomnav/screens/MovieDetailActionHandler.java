/*
 * Zero-argument click callback that forwards captured arguments to one of three handlers. The
 * six-argument constructor sets kind 0, which calls ProfileModalKt.onProfileItemClick with three
 * MutableStates, two UserProfiles and the NavController. The seven-argument constructor takes kind
 * from the caller: 1 calls MovieDetailScreenKt.onFichaClick and any other value calls
 * onFastItemClick, returning that handler's result. The generic Object fields are cast in invoke
 * according to kind, so the stored types must match the branch.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem;
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MovieDetailActionHandler implements Function0 {
    public final int kind;
    /**
     * A MovieDetailsViewModel for kind 1, a Ficha for the default branch and a MutableState for
     * kind 0.
     */
    public final Object primary;
    /**
     * A Ficha for kind 1, a MovieDetailsViewModel for the default branch and a MutableState for
     * kind 0.
     */
    public final Object secondary;
    public final NavController navController;
    /**
     * A State for kind 1, a FastItem for the default branch and a MutableState for kind 0.
     */
    public final Object tertiary;
    /**
     * A UserProfile for kind 0 and a Context for the other kinds.
     */
    public final Object contextOrProfile;
    public final Object stateOrProfile;

    public MovieDetailActionHandler(MutableState primary, UserProfile contextOrProfile, UserProfile stateOrProfile, MutableState secondary, NavController navController, MutableState tertiary) {
        this.kind = 0;
        this.primary = primary;
        this.contextOrProfile = contextOrProfile;
        this.stateOrProfile = stateOrProfile;
        this.secondary = secondary;
        this.navController = navController;
        this.tertiary = tertiary;
    }

    /**
     * Kind 0 must not be passed here, because this constructor stores a Context in
     * contextOrProfile, which the kind 0 branch casts to UserProfile and which would throw
     * ClassCastException.
     */
    public MovieDetailActionHandler(Object primary, Object secondary, NavController navController, Object tertiary, Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.navController = navController;
        this.tertiary = tertiary;
        this.contextOrProfile = context;
        this.stateOrProfile = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ProfileModalKt.onProfileItemClick((MutableState) this.primary, (UserProfile) this.contextOrProfile, (UserProfile) this.stateOrProfile, (MutableState) this.secondary, this.navController, (MutableState) this.tertiary);
                return unit;
            case 1:
                // The view model comes first and the Ficha second, the reverse of the default
                // branch below.
                return MovieDetailScreenKt.onFichaClick((MovieDetailsViewModel) this.primary, (Ficha) this.secondary, this.navController, (State) this.tertiary, (Context) this.contextOrProfile, (State) this.stateOrProfile);
            default:
                return MovieDetailScreenKt.onFastItemClick((Ficha) this.primary, (MovieDetailsViewModel) this.secondary, this.navController, (FastItem) this.tertiary, (Context) this.contextOrProfile, (State) this.stateOrProfile);
        }
    }
}
