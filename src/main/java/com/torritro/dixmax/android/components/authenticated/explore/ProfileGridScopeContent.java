/*
 * Builds the content of a lazy grid for the choose-profile or manage-profile screen from two
 * captured states, a NavController and a ProfileViewModel: invoke receives the LazyGridScope and
 * hands it, after the captured values, to the matching grid-content function.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function1;

public final class ProfileGridScopeContent implements Function1 {
    // 0 builds the choose-profile grid, anything else the manage-profile grid.
    public final int kind;
    /**
     * The states keep their constructor order: the first argument becomes firstState and goes
     * first to the grid function, the fourth becomes secondState and goes fourth.
     */
    public final State firstState;
    public final NavController navController;
    public final ProfileViewModel viewModel;
    public final State secondState;

    public ProfileGridScopeContent(State state, NavController navController, ProfileViewModel profileViewModel, State state2, int i) {
        this.kind = i;
        this.firstState = state;
        this.navController = navController;
        this.viewModel = profileViewModel;
        this.secondState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A scope argument of another type fails with ClassCastException before either grid
        // function runs.
        switch (this.kind) {
            case 0:
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                return ChooseProfileScreenKt.chooseProfileGridContent(this.firstState, this.navController, this.viewModel, this.secondState, lazyGridScope);
            default:
                LazyGridScope lazyGridScope2 = (LazyGridScope) obj;
                return ManageProfileScreenKt.manageProfileGridContent(this.firstState, this.navController, this.viewModel, this.secondState, lazyGridScope2);
        }
    }
}
