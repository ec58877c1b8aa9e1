/*
 * A no-argument action over a view model, a Ficha, a flag, a Context and a state that runs one of
 * two handlers in TvShowDetailLayoutKt. The constructor used decides the path. The one taking a
 * NavController sets variant 0 and routes to onTvShowDetailNavigate. The one taking a second
 * MutableState sets variant 1 and routes to onTvShowDetailStateChange. navControllerOrState holds
 * whichever extra object that path needs and is cast back on invoke.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;

import kotlin.jvm.functions.Function0;

public final class TvShowDetailAction implements Function0 {
    // 0 runs the navigating action, 1 the state-based one.
    public final int variant;
    public final MovieDetailsViewModel viewModel;
    public final Ficha ficha;
    public final Context context;
    public final State state;
    // A NavController for variant 0, a State for variant 1.
    public final Object navControllerOrState;
    public final boolean flag;

    /**
     * Both MutableState arguments are kept only as State, and the second goes into
     * navControllerOrState.
     */
    public TvShowDetailAction(MovieDetailsViewModel viewModel, Ficha ficha, boolean flag, Context context, MutableState state, MutableState secondState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.ficha = ficha;
        this.flag = flag;
        this.context = context;
        this.state = state;
        this.navControllerOrState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        State state = this.state;
        boolean flag = this.flag;
        Object navControllerOrState = this.navControllerOrState;
        Ficha ficha = this.ficha;
        MovieDetailsViewModel viewModel = this.viewModel;
        // Only 0 takes the navigation path. Any other value takes the state-change path.
        switch (this.variant) {
            case 0:
                // This cast matches only because variant 0 comes from the constructor that stored
                // a NavController.
                return TvShowDetailLayoutKt.onTvShowDetailNavigate(flag, viewModel, ficha, (NavController) navControllerOrState, context, state);
            default:
                // Argument order differs from the other handler: here the flag comes third, not
                // first, and the extra State goes last.
                return TvShowDetailLayoutKt.onTvShowDetailStateChange(viewModel, ficha, flag, context, state, (State) navControllerOrState);
        }
    }

    public TvShowDetailAction(boolean flag, MovieDetailsViewModel viewModel, Ficha ficha, NavController navController, Context context, MutableState state) {
        this.variant = 0;
        this.flag = flag;
        this.viewModel = viewModel;
        this.ficha = ficha;
        this.navControllerOrState = navController;
        this.context = context;
        this.state = state;
    }
}
