/*
 * Adapts two composable calls to Function2. Mode 0, set by the first constructor, composes
 * ManageLockProfileModalKt.UnLockProfileModal, and mode 1, set by the second, returns the result
 * of MovieDetailScreenKt.showMovieDetailScreen. Several fields hold different types per mode and
 * are cast back in invoke. This works only because each constructor fixes mode together with the
 * values it stores.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int mode;
    /**
     * SheetState in mode 0, the title String in mode 1.
     */
    public final Object stateOrTitle;
    public final MutableState expanded;
    /**
     * UserProfile in mode 0, NavController in mode 1.
     */
    public final Object profileOrController;
    public final ProfileViewModel profileViewModel;
    /**
     * Function1 callback in mode 0, LazyListState in mode 1.
     */
    public final Object callbackOrListState;
    /**
     * Function0 action in mode 0, MovieDetailsViewModel in mode 1.
     */
    public final Object viewModelOrAction;
    public final String sheetRoute;
    public final int flags;
    public final int changed;

    public ScreenContentLambda2(SheetState sheetState, MutableState mutableState, UserProfile userProfile, ProfileViewModel profileViewModel, Function1 function1, Function0 function0, String route, int flags, int changed) {
        this.mode = 0;
        this.stateOrTitle = sheetState;
        this.expanded = mutableState;
        this.profileOrController = userProfile;
        this.profileViewModel = profileViewModel;
        this.callbackOrListState = function1;
        this.viewModelOrAction = function0;
        this.sheetRoute = route;
        this.flags = flags;
        this.changed = changed;
    }

    public ScreenContentLambda2(String route, String title, NavController navController, LazyListState lazyListState, MutableState mutableState, MovieDetailsViewModel movieDetailsViewModel, ProfileViewModel profileViewModel, int flags, int changed) {
        this.mode = 1;
        this.sheetRoute = route;
        this.stateOrTitle = title;
        this.profileOrController = navController;
        this.callbackOrListState = lazyListState;
        this.expanded = mutableState;
        this.viewModelOrAction = movieDetailsViewModel;
        this.profileViewModel = profileViewModel;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj2 to Integer and calling getClass throws a NullPointerException for a null
        // argument before either branch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                // Sets bit 0 of flags and runs it through updateChangedFlags, while changed goes
                // through untouched; for flags 8 the modal receives updateChangedFlags(9).
                ManageLockProfileModalKt.UnLockProfileModal((SheetState) this.stateOrTitle, this.expanded, (UserProfile) this.profileOrController, this.profileViewModel, (Function1) this.callbackOrListState, (Function0) this.viewModelOrAction, this.sheetRoute, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            default:
                // Here flags and changed pass through unchanged, and the incoming int is forwarded
                // as the last argument.
                return MovieDetailScreenKt.showMovieDetailScreen(this.sheetRoute, (String) this.stateOrTitle, (NavController) this.profileOrController, (LazyListState) this.callbackOrListState, this.expanded, (MovieDetailsViewModel) this.viewModelOrAction, this.profileViewModel, this.flags, this.changed, composer, ((Integer) obj2).intValue());
        }
    }
}
