/*
 * Changes the details screen's season, refreshes episodes, availability flags and the movie
 * request, then reports the chosen season to the caller.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import androidx.compose.runtime.MutableState

private fun MovieDetailsViewModel.changeSeason(
    isContinueWatching: Boolean?,
    season: Int,
    id: Int,
    seasonAvailable: MutableState<Boolean>,
    seasonEpisodeAvailable: MutableState<Boolean>,
    onSeasonChanged: (Int) -> Unit
) {
    // Only a false isContinueWatching consults searchFastSeason, and the passed season is used
    // when that returns null.
    val resolvedSeason = when (isContinueWatching) {
        true -> season
        false -> searchFastSeason() ?: season
        null -> season
    }
    _selectedSeason.j(resolvedSeason)
    fillEpisodes(resolvedSeason)
    updateSeasonAvailability(seasonAvailable)
    updateSeasonEpisodeAvailability(seasonEpisodeAvailable)
    updateFastVals()
    loadMovieRequest(id, _selectedSeason.d() ?: 1)
    onSeasonChanged(resolvedSeason)
}
