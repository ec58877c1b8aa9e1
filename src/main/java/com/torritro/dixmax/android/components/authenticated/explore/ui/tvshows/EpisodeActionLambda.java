/*
 * A no-argument action that captures an episode, a MovieDetailsViewModel and a Context. On invoke,
 * it passes all three to one of three episode action functions in TvShowDetailLayoutKt and returns
 * that function's result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import android.content.Context;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.EpisodeData;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;

import kotlin.jvm.functions.Function0;

public final class EpisodeActionLambda implements Function0 {
    // Selects which episode action runs.
    public final int variant;
    public final EpisodeData episodeData;
    public final MovieDetailsViewModel viewModel;
    public final Context context;

    /**
     * The three-argument constructor fixes variant 2, which is the thirdEpisodeAction path.
     */
    public EpisodeActionLambda(EpisodeData episodeData, MovieDetailsViewModel viewModel, Context context) {
        this.variant = 2;
        this.viewModel = viewModel;
        this.episodeData = episodeData;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EpisodeData episodeData = this.episodeData;
        Context context = this.context;
        MovieDetailsViewModel viewModel = this.viewModel;
        // 0 and 1 select the first two actions. 2, and any other value, falls through to
        // thirdEpisodeAction.
        switch (this.variant) {
            case 0:
                return TvShowDetailLayoutKt.firstEpisodeAction(episodeData, viewModel, context);
            case 1:
                return TvShowDetailLayoutKt.secondEpisodeAction(episodeData, viewModel, context);
            default:
                return TvShowDetailLayoutKt.thirdEpisodeAction(episodeData, viewModel, context);
        }
    }

    /**
     * Takes a caller-chosen variant with no range check. Values outside 0 to 2 behave like 2.
     */
    public EpisodeActionLambda(EpisodeData episodeData, MovieDetailsViewModel viewModel, Context context, int variant) {
        this.variant = variant;
        this.episodeData = episodeData;
        this.viewModel = viewModel;
        this.context = context;
    }
}
