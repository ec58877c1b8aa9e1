/*
 * Click handler that sets a Boolean state to false and then asks MovieDetailsViewModel to mark a
 * title with one list mark. caseIndex picks the mark: 0 Following, 1 Favorite, 2 Pending, 3
 * Watched, and any other value Remove. Each branch reads the Ficha's id and its isTvShow value,
 * and passes the Context read from the NavController's field a.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.core.api.MovieListMark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MovieMarkLambda implements Function0 {
    // Selects which list mark is applied
    public final int caseIndex;
    public final MutableState visibleState;
    public final MovieDetailsViewModel viewModel;
    public final Ficha ficha;
    public final NavController navController;

    /**
     * caseIndex comes from the last argument, so callers pick the mark by number. Any value
     * outside 0 to 3 falls to Remove.
     */
    public MovieMarkLambda(MutableState mutableState, MovieDetailsViewModel movieDetailsViewModel, Ficha ficha, NavController navController, int i) {
        this.caseIndex = i;
        this.visibleState = mutableState;
        this.viewModel = movieDetailsViewModel;
        this.ficha = ficha;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The state is set to false before markMovieAs is called, in this branch and in
                // every other one.
                this.visibleState.setValue(Boolean.FALSE);
                Ficha ficha3 = this.ficha;
                int id3 = ficha3.getId();
                boolean isTvShow3 = ficha3.isTvShow();
                MovieListMark.Following following = MovieListMark.Following.INSTANCE;
                Context context3 = this.navController.a;
                // The id and the TV show flag travel together so the view model receives both the
                // number and the kind of title.
                this.viewModel.markMovieAs(id3, isTvShow3, following, context3);
                break;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                Ficha ficha4 = this.ficha;
                int id4 = ficha4.getId();
                boolean isTvShow4 = ficha4.isTvShow();
                MovieListMark.Favorite favorite = MovieListMark.Favorite.INSTANCE;
                Context context4 = this.navController.a;
                this.viewModel.markMovieAs(id4, isTvShow4, favorite, context4);
                break;
            case 2:
                this.visibleState.setValue(Boolean.FALSE);
                Ficha ficha = this.ficha;
                int id = ficha.getId();
                boolean isTvShow = ficha.isTvShow();
                MovieListMark.Pending pending = MovieListMark.Pending.INSTANCE;
                Context context = this.navController.a;
                this.viewModel.markMovieAs(id, isTvShow, pending, context);
                break;
            case 3:
                this.visibleState.setValue(Boolean.FALSE);
                Ficha ficha2 = this.ficha;
                int id2 = ficha2.getId();
                boolean isTvShow2 = ficha2.isTvShow();
                MovieListMark.Watched watched = MovieListMark.Watched.INSTANCE;
                Context context2 = this.navController.a;
                this.viewModel.markMovieAs(id2, isTvShow2, watched, context2);
                break;
            // Negative values and any value above 3, for example 7, land here and apply
            // MovieListMark.Remove.
            default:
                this.visibleState.setValue(Boolean.FALSE);
                Ficha ficha5 = this.ficha;
                int id5 = ficha5.getId();
                boolean isTvShow5 = ficha5.isTvShow();
                MovieListMark.Remove remove = MovieListMark.Remove.INSTANCE;
                Context context5 = this.navController.a;
                this.viewModel.markMovieAs(id5, isTvShow5, remove, context5);
                break;
        }
        return Unit.INSTANCE;
    }
}
