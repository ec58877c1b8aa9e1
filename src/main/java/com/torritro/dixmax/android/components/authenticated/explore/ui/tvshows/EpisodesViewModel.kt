/*
 * Holds a TV show's season and episode state for the episodes UI. onLoad fetches every season once
 * through the use case and keeps the chosen season's episodes, while changeSeason switches between
 * the cached seasons without a new request. Both then recompute two flags for the selected season
 * and write them to LiveData and to the caller's Compose states.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torritro.dixmax.android.components.authenticated.explore.data.network.EpisodesList
import com.torritro.dixmax.android.components.authenticated.explore.domain.EpisodesUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Episode

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EpisodesViewModel @Inject constructor(
    private val episodesUseCase: EpisodesUseCase
) : ViewModel() {

    private val _seasons = MutableLiveData<List<EpisodesList>>()
    val seasons: LiveData<List<EpisodesList>> = _seasons

    private val _episodes = MutableLiveData<List<Episode>>()
    val episodes: LiveData<List<Episode>> = _episodes

    /**
     * Starts at season 1 before any load; onLoad and changeSeason overwrite it.
     */
    private val _selectedSeason = MutableLiveData(1)
    val selectedSeason: LiveData<Int> = _selectedSeason

    private val _seasonAvailable = MutableLiveData<Boolean>()
    private val _seasonEpisodeAvailable = MutableLiveData<Boolean>()

    val seasonAvailable: LiveData<Boolean> = _seasonAvailable
    val seasonEpisodeAvailable: LiveData<Boolean> = _seasonEpisodeAvailable

    private fun updateSeasonAvailability(seasonAvailableState: MutableState<Boolean>) {
        viewModelScope.launch {
            // all returns true for an empty list, and a null episode list leaves the caller's
            // state false; for example, episodes flagged true and false give false.
            _seasonAvailable.value = _episodes.value?.filter { it.data.season == _selectedSeason.value }?.all { it.data.available }
            seasonAvailableState.value = _seasonAvailable.value ?: false
        }
    }

    private fun updateSeasonEpisodeAvailability(seasonEpisodeAvailableState: MutableState<Boolean>) {
        viewModelScope.launch {
            // any is false on an empty list, so a season with no episodes reports none available;
            // episodes flagged true and false give true.
            _seasonEpisodeAvailable.value = _episodes.value?.filter { it.data.season == _selectedSeason.value }?.any { it.data.available }
            seasonEpisodeAvailableState.value = _seasonEpisodeAvailable.value ?: false
        }
    }

    fun changeSeason(
        season: Int,
        seasonAvailable: MutableState<Boolean>,
        seasonEpisodeAvailable: MutableState<Boolean>
    ) {
        viewModelScope.launch {
            // first throws if seasons are not loaded yet or lack this season number, unlike the
            // firstOrNull used in onLoad.
            _episodes.value = _seasons.value.orEmpty().first { it.season == season }.episodes
            _selectedSeason.value = season
            // Both updates read episodes and selectedSeason, so those two must be assigned before
            // these calls.
            updateSeasonAvailability(seasonAvailable)
            updateSeasonEpisodeAvailability(seasonEpisodeAvailable)
        }
    }

    fun onLoad(
        id: Int,
        season: Int,
        seasonAvailable: MutableState<Boolean>,
        seasonEpisodeAvailable: MutableState<Boolean>
    ) {
        viewModelScope.launch {
            val response = episodesUseCase(id)

            // A null response or a nonzero code leaves all LiveData and the caller's flags
            // unchanged.
            response?.takeIf { it.code == 0 }?.let { data ->
                _seasons.value = data.result.seasons
                // An unknown season number gives an empty episode list instead of failing.
                _episodes.value = _seasons.value.orEmpty().firstOrNull { it.season == season }?.episodes.orEmpty()
                _selectedSeason.value = season
                updateSeasonAvailability(seasonAvailable)
                updateSeasonEpisodeAvailability(seasonEpisodeAvailable)
            }
        }
    }
}
