/*
 * Holds the home screen state as LiveData: the section list, item lists keyed by section, one
 * featured item, a loading flag and a continue-watching update flag. On creation it restores any
 * cached state, and it wipes both state and cache whenever the selected profile changes after its
 * first value. onLoad fetches the featured item alongside the home sections, seeds the item map
 * from the sections, then merges in the continue-watching list. Each change to sections, item
 * lists or the featured item is also written to the cache.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torritro.dixmax.android.components.authenticated.explore.data.network.TabSection
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.core.network.API_RESPONSE_SUCCESS
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.core.sources.HomeContentSource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    private val userDataManager: UserDataManager,
    private val cache: HomeCacheRepository
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _sections = MutableLiveData<List<TabSection>>(emptyList())
    val sections: LiveData<List<TabSection>> = _sections

    private val _continueWatchingUpdated = MutableLiveData<Boolean>()
    val continueWatchingUpdated: LiveData<Boolean> = _continueWatchingUpdated

    private val _fichas = MutableLiveData<Map<String, List<Ficha>>>(emptyMap())
    val fichas: LiveData<Map<String, List<Ficha>>> = _fichas

    private val _ficha = MutableLiveData<Ficha?>()
    val ficha: LiveData<Ficha?> = _ficha

    init {
        viewModelScope.launch {
            // With an empty cache the loading flag stays unset until onLoad sets it.
            if (cache.hasData()) {
                _sections.value = cache.sections
                _fichas.value = cache.fichas
                _ficha.value = cache.featuredFicha
                _isLoading.value = false
            }
        }
        viewModelScope.launch {
            // The first value is the current profile, so dropping it means only later profile
            // switches clear state and the freshly restored cache survives.
            userDataManager.selectedProfile
                .distinctUntilChanged()
                .drop(1)
                .collect {
                    clearViewModelState()
                }
        }
    }

    private fun clearViewModelState() {
        cache.clear()
        // _fichas starts as an empty map and is only ever given non-null maps, so the non-null
        // assertion holds; the checks skip updates that would change nothing.
        if (_fichas.value!!.any { it.value.isNotEmpty() }) {
            _fichas.value = emptyMap()
        }
        if (_ficha.value != null) {
            _ficha.value = null
        }
        _isLoading.value = false
        _continueWatchingUpdated.value = false
    }

    /**
     * Carga los fichas en "Seguir viendo".
     * @param notifyUpdated Indica si se notifica la actualización mediante continueWatchingUpdated.
     */
    private suspend fun loadContinueFichas(notifyUpdated: Boolean = false) {
        val res = exploreUseCase.continueWatching()
        if (res != null && res.message == API_RESPONSE_SUCCESS) {
            // Only the map values are kept, and a missing map counts as empty.
            val tvShows = res.data.tvShows?.values?.toList() ?: emptyList()
            val movies = res.data.movies?.values?.toList() ?: emptyList()
            val allFichas = mutableListOf<Ficha>().apply {
                addAll(tvShows)
                addAll(movies)
                // The later sort by date is stable, so this shuffle only changes the order among
                // items with equal dates.
                shuffle()
            }

            val map = _fichas.value?.toMutableMap() ?: mutableMapOf()
            if (notifyUpdated)
                map[HomeContentSource.ContinueWatching.source] = listOf()

            // Items without a title are dropped, and the newest date comes first.
            map[HomeContentSource.ContinueWatching.source] = allFichas
                .filter { it.title != null }
                .sortedByDescending { it.date }

            _fichas.value = map
            cache.fichas = _fichas.value ?: emptyMap()

            if (notifyUpdated) {
                _continueWatchingUpdated.value = true
            }
        }
    }

    /**
     * Launches its own coroutine and returns at once, so callers do not wait for the status
     * lookup.
     */
    private fun loadPending(id: Int, type: Int, withLoading: Boolean = true) {
        // Actualiza el progreso de la ficha destacada.
        viewModelScope.launch {
            if (withLoading) _isLoading.value = true
            val res = exploreUseCase.movieStatus(id, type)
            if (res != null && res.message == API_RESPONSE_SUCCESS) {
                // Type 1 reads the show map, and any other type reads the movie map, under the key
                // "f" plus the id (id 42 gives "f42"). A type 1 response with no show map falls
                // back to the movie map.
                val statusFicha = when {
                    type == 1 && res.data.tvShows != null -> res.data.tvShows?.get("f$id")
                    res.data.movies != null -> res.data.movies?.get("f$id")
                    else -> null
                }

                if (statusFicha != null) {
                    // Only the progress fields are replaced and the other fields are kept; if no
                    // featured item is set, it stays null.
                    _ficha.value = _ficha.value?.copy(
                        season = statusFicha.season,
                        episode = statusFicha.episode,
                        hasFastServer = statusFicha.hasFastServer,
                        watched = statusFicha.watched,
                        episodeTitle = statusFicha.episodeTitle,
                        timeMs = statusFicha.timeMs,
                        date = statusFicha.date,
                        durationContinue = statusFicha.durationContinue
                    )
                    cache.featuredFicha = _ficha.value
                }
            }
            // The flag is cleared even when the request failed, so the spinner cannot stay on.
            if (withLoading) _isLoading.value = false
        }
    }

    private suspend fun loadRandomMovie() {
        val res = exploreUseCase.randomMovie()
        if (res != null && res.code == 0) {
            _ficha.value = res.result.ficha.copy(markedAs = res.result.markedAs)
            cache.featuredFicha = _ficha.value
            // withLoading is false, so the status refresh leaves the loading flag to onLoad, which
            // started it.
            loadPending(_ficha.value!!.id, _ficha.value!!.type, withLoading = false)
        }
    }

    fun loadContinueOnly(showLoading: Boolean = true) {
        // Does nothing until both the item map and the featured item are loaded, either by onLoad
        // or from the cache.
        if (_fichas.value.isNullOrEmpty() || _ficha.value == null) return

        viewModelScope.launch {
            if (showLoading) _isLoading.value = true
            loadContinueFichas(true)
            // The flag is cleared even when showLoading is false.
            _isLoading.value = false
        }
    }

    /**
     * Carga los datos iniciales necesarios para la vista.
     * También selecciona una ficha aleatoria.
     */
    fun onLoad() {
        viewModelScope.launch {
            _isLoading.value = true

            // A child coroutine, so the random pick runs alongside the tab fetch and the outer
            // coroutine does not wait for it.
            viewModelScope.launch {
                loadRandomMovie()
            }

            val fetchedSections = exploreUseCase.tab("home")
            // On failure the earlier sections and items stay as they were.
            if (fetchedSections == null || fetchedSections.code != 0) {
                _isLoading.value = false
                return@launch
            }
            _sections.value = fetchedSections.result

            val updatedFichas = mutableMapOf<String, List<Ficha>>()
            // If two sections share a key, the later section's items win.
            _sections.value?.forEach { updatedFichas[it.sectionKey] = it.items }
            _fichas.value = updatedFichas
            cache.sections = _sections.value ?: emptyList()
            cache.fichas = updatedFichas
            // Called without notification, so continueWatchingUpdated is not raised on a full
            // load.
            loadContinueFichas()

            _isLoading.value = false
        }
    }

    fun removeContinueWatching(ficha: Ficha) {
        viewModelScope.launch {
            // The local list is pruned after this call returns, whatever the call's result.
            exploreUseCase.removeContinueWatching(ficha.id, ficha.type)
            val currentFichas = _fichas.value?.toMutableMap() ?: return@launch
            val continueFichas = currentFichas[HomeContentSource.ContinueWatching.source]?.toMutableList() ?: mutableListOf()
            // Matches on both id and type and removes every copy.
            continueFichas.removeAll { it.id == ficha.id && it.type == ficha.type }
            currentFichas[HomeContentSource.ContinueWatching.source] = continueFichas
            _fichas.value = currentFichas
            cache.fichas = currentFichas
        }
    }

    /**
     * LiveData gives its last value to new observers, so the view resets the flag after handling
     * an update to stop it firing again.
     */
    fun resetContinueWatchingUpdated() {
        _continueWatchingUpdated.value = false
    }
}
