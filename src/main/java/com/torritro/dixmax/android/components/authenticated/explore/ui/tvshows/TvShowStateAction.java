/*
 * A no-argument action that captures a view model, a Ficha, a NavController, a Context and three
 * states. On invoke, it passes them all to onTvShowStateAction in constructor order and returns
 * that result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;

import kotlin.jvm.functions.Function0;

public final class TvShowStateAction implements Function0 {
    public final MovieDetailsViewModel viewModel;
    public final Ficha ficha;
    public final NavController navController;
    public final State firstState;
    public final State secondState;
    public final Context context;
    public final State thirdState;

    /**
     * The three MutableState arguments are kept only as State. This class only passes them on and
     * never writes to them.
     */
    public TvShowStateAction(MovieDetailsViewModel viewModel, Ficha ficha, NavController navController, MutableState firstState, MutableState secondState, Context context, MutableState thirdState) {
        this.viewModel = viewModel;
        this.ficha = ficha;
        this.navController = navController;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.thirdState = thirdState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No variant switch here. Every invoke forwards the same captured objects in the order
        // they were given to the constructor.
        return TvShowDetailLayoutKt.onTvShowStateAction(this.viewModel, this.ficha, this.navController, this.firstState, this.secondState, this.context, this.thirdState);
    }
}
