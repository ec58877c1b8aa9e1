/*
 * Supplies no-argument factories for initial values used across the explore screens: each instance
 * holds one kind, and invoke returns the value for that kind. Most kinds delegate to an
 * initial-state function of a screen or view model, two build a snapshot state directly, one fails
 * instead of producing a value, and the default returns the shared dimensions object. invoke keeps
 * no cached result, so it runs the delegated call again on every invocation, and callers that need
 * one value across calls must keep it themselves.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.CreateListScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayoutKt;
import com.torritro.dixmax.android.ui.theme.DimensionsKt;
import com.torritro.dixmax.android.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class ExploreDefaultsProvider implements Function0 {
    // Selects which provider body this instance runs.
    public final int kind;

    public ExploreDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The branches share no state, so reordering cases changes nothing, but renumbering kinds
        // changes what existing callers receive.
        switch (this.kind) {
            case 0:
                return AppConfigurationScreenKt.initialConfigurationState();
            case 1:
                return SearchMoviesScreenKt.initialSearchState();
            case 2:
                return ExploreViewModel.initialState();
            case 3:
                return ExploreViewModel.initialSecondaryState();
            case 4:
                return ProfileViewModel.initialState();
            case 5:
                return CreateListScreenKt.initialNameState();
            case 6:
                return CreateListScreenKt.initialDescriptionState();
            case 7:
                return MovieDetailScreenKt.initialDetailState();
            case 8:
                return MovieDetailsViewModel.initialState();
            case 9:
                return TvShowDetailLayoutKt.initialSeasonState();
            case 10:
                return TvShowDetailLayoutKt.initialEpisodeState();
            case 11:
                return TvShowDetailLayoutKt.initialExpandedState();
            case 12:
                // Kinds 12 and 13 pass their start values, false and an empty-text TextFieldValue,
                // straight to SnapshotStateKt.g rather than to a screen function.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 13:
                return SnapshotStateKt.g(new TextFieldValue("", 6, 0L));
            case 14:
                return CharDirectionality.c();
            case 15:
                ProvidableCompositionLocal savedStateOwnerLocal = LocalSavedStateRegistryOwnerKt.a;
                // Kind 15 never returns: after reading the saved-state composition local it always
                // throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Any kind from 16 upward, or any negative kind, lands here and yields
            // DefaultDimensions.
            default:
                ColorScheme colorScheme = ThemeKt.AppColorScheme;
                return DimensionsKt.DefaultDimensions;
        }
    }
}
