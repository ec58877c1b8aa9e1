/*
 * Drives a title details screen. onLoad fetches the details, merges in views and mark state, then
 * starts lookups for viewing progress, the priority request and the alert subscription; for TV
 * shows it also loads the seasons into a flat episode list that is filtered to the selected
 * season. Each piece of state is a private MutableLiveData behind a read-only LiveData, written
 * from viewModelScope on the main dispatcher. Playback and priority requests are handed to an
 * external player app by explicit Intent, after its installed version is checked against the
 * configured minimum. Marking, subscribing and updating call the server first and then reload the
 * affected state.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.data.network.EpisodesList
import com.torritro.dixmax.android.components.authenticated.explore.domain.EpisodesUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.EpisodeData
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase
import com.torritro.dixmax.android.core.api.MovieListMark
import com.torritro.dixmax.android.core.helpers.getAppVersionCode
import com.torritro.dixmax.android.core.helpers.showPlayerUpdateDialog
import com.torritro.dixmax.android.core.network.API_RESPONSE_SUCCESS
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Hilt builds this with its four collaborators. All work runs in viewModelScope, so it is
 * cancelled when the model is cleared.
 */
@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    private val movieDetailsUseCase: MovieDetailsUseCase,
    private val episodesUseCase: EpisodesUseCase,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) : ViewModel() {
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _trailerAutoPlay = MutableLiveData(true)
    val trailerAutoPlay: LiveData<Boolean> = _trailerAutoPlay

    private val _movie = MutableLiveData<Ficha?>()
    val movie: LiveData<Ficha?> = _movie

    private val _movieRequest = MutableLiveData<FastItem?>()
    val movieRequest: LiveData<FastItem?> = _movieRequest

    /**
     * Maps a season number to whether its request has been fetched. Nothing here ever clears it,
     * so each season is queried at most once in this model's life, even across later onLoad calls.
     */
    private val _movieRequestLoaded = MutableLiveData<Map<Int, Boolean>>()

    private val _fastRequestExists = MutableLiveData<Boolean>()
    val fastRequestExists: LiveData<Boolean> = _fastRequestExists

    private val _fastRequestAdded = MutableLiveData<Boolean>()
    val fastRequestAdded: LiveData<Boolean> = _fastRequestAdded

    /**
     * The exists message is the resting value, and resetValues and updateFastVals both put it
     * back.
     */
    private val _fastRequestMessage = MutableLiveData(R.string.fast_request_msg_exists)
    val fastRequestMessage: LiveData<Int> = _fastRequestMessage

    private val _movieStatusLoaded = MutableLiveData<Boolean?>()
    val movieStatusLoaded: LiveData<Boolean?> = _movieStatusLoaded

    /**
     * Null means no status has arrived yet. It is written only on a code 0 response.
     */
    private val _subscriptionStatus = MutableLiveData<Boolean?>(null)
    val subscriptionStatus: LiveData<Boolean?> = _subscriptionStatus

    /**
     * Keyed by season number as a string. A season maps to true when every one of its episodes is
     * viewed.
     */
    private val _seasonsMarkedAsWatched = MutableLiveData<Map<String, Boolean>>(emptyMap())
    val seasonsMarkedAsWatched: LiveData<Map<String, Boolean>> = _seasonsMarkedAsWatched

    /**
     * Raw seasons as the server sent them. fillEpisodes and searchFastSeason skip seasons numbered
     * 0 or below.
     */
    private val _seasons = MutableLiveData<List<EpisodesList>?>()
    private val _episodes = MutableLiveData<List<EpisodeData>>()
    val episodes: LiveData<List<EpisodeData>> = _episodes

    internal val _selectedSeason = MutableLiveData(1)
    val selectedSeason: LiveData<Int> = _selectedSeason

    private val _seasonAvailable = MutableLiveData<Boolean?>()
    private val _seasonEpisodeAvailable = MutableLiveData<Boolean?>()

    /**
     * Flattens every positive season into one list, computes the per-season watched map, and only
     * then narrows the list to the selected season. For example, if season 1 is fully watched and
     * season 2 has one unwatched episode, the map becomes {"1": true, "2": false}, and with
     * selectedSeason 2 only the season 2 episodes stay published.
     */
    internal fun fillEpisodes(selectedSeason: Int) {
        _episodes.value = (_seasons.value?.filter { season -> season.season > 0 } ?: emptyList())
            .flatMap { it.episodes }.map { episode -> episode.data.copy(viewed = episode.watched == 1) }
        // This must run before the filter below, otherwise the map would only ever hold the
        // selected season.
        _seasonsMarkedAsWatched.value = _episodes.value.orEmpty().groupBy { it.season.toString() }
            .mapValues { group -> group.value.all { it.viewed } }
        _episodes.value = _episodes.value?.filter { episode -> episode.season == selectedSeason }
    }

    /**
     * Nothing changes unless the code is 0. On failure the previous seasons and selected season
     * stay in place.
     */
    private suspend fun loadEpisodes(movieId: Int, season: Int) {
        val episodesResponse = episodesUseCase(movieId)
        if (episodesResponse?.code == 0) {
            _seasons.value = episodesResponse.result.seasons
            _selectedSeason.value = season
            fillEpisodes(season)
        }
    }

    /**
     * The season defaults to 0. The loaded flag is set even when the response failed or was empty,
     * so that season is not asked for again, and _movieRequest keeps whatever value it held
     * before.
     */
    internal fun loadMovieRequest(movieId: Int, selectedSeason: Int = 0) {
        viewModelScope.launch {
            if (_movieRequestLoaded.value?.get(selectedSeason) == true) return@launch

            val requestResponse = movieDetailsUseCase.movieRequest(movieId, selectedSeason)

            if (requestResponse?.code == 0 && requestResponse.result.isNotEmpty()) {
                _movieRequest.value = requestResponse.result.first()
            }
            // Writes a fresh map rather than changing the old one, so observers get a new value.
            // The first call creates the map.
            _movieRequestLoaded.value =
                _movieRequestLoaded.value?.toMutableMap()?.apply { put(selectedSeason, true) }
                    ?: (mutableMapOf<Int, Boolean>().apply { put(selectedSeason, true) })
        }
    }

    /**
     * Answers only on a code 0 response, leaving the status as it was otherwise.
     */
    private suspend fun loadSubscriptionStatus(movieId: Int, isTvShow: Int) {
        val statusResponse = movieDetailsUseCase.subscriptionStatus(movieId, isTvShow)
        if (statusResponse?.code == 0) {
            _subscriptionStatus.value = statusResponse.result.subscribed
        }
    }

    /**
     * wholeSeason 0 means a single episode and any other value means the whole season; mark 1
     * means viewed and anything else not viewed. The four cases differ only in the success toast.
     * On success the episode list is fetched again so the checkmarks and watched map match the
     * server.
     */
    fun markSeasonAsWatched(
        movieId: Int, selectedSeason: Int, selectedEpisode: Int = 1, wholeSeason: Int, mark: Int,
        context: Context,
    ) {
        viewModelScope.launch {
            val response =
                movieDetailsUseCase.markSeasonAsWatched(
                    movieId,
                    selectedSeason,
                    selectedEpisode,
                    wholeSeason,
                    mark,
                )

            if (response?.code == 0) {
                when (wholeSeason) {
                    0 -> {
                        if (mark == 1) {
                            Toast.makeText(
                                context, context.getString(R.string.episode_mark_as_viewed), Toast.LENGTH_LONG,
                            ).show()
                        } else {
                            Toast.makeText(
                                context, context.getString(R.string.episode_mark_as_not_viewed), Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                    else -> {
                        if (mark == 1) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.all_episodes_in_season_mark_as_viewed),
                                Toast.LENGTH_LONG,
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                context.getString(R.string.all_episodes_in_season_mark_as_not_viewed),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                delay(500)
                // Replaces the seasons, the selected season and the watched map from the new
                // response, with selectedSeason as the season shown.
                loadEpisodes(movieId, selectedSeason)
            } else {
                Toast.makeText(context, context.getString(R.string.reception_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each early exit clears isLoading. loadPending and loadMovieRequest start their own
     * coroutines and are not awaited, while the subscription and episode loads are awaited before
     * the loading flag drops.
     */
    fun onLoad(
        movieId: Int, isTvShow: Int, seasonAvailable: MutableState<Boolean>? = null,
        seasonEpisodeAvailable: MutableState<Boolean>? = null,
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            // movieStatusLoaded stays false until loadPending gets a success message.
            resetValues()

            val movieDetailsResponse = movieDetailsUseCase(movieId, isTvShow)
            if (movieDetailsResponse?.code != 0) {
                _isLoading.value = false
                return@launch
            }
            val movie = movieDetailsResponse.result.ficha
            if (movie == null) {
                _isLoading.value = false
                return@launch
            }

            // Without a profile the autoplay flag keeps its previous value, which starts as true.
            val selectedProfile = userDataManager.selectedProfile.first()
            if (selectedProfile != null) {
                _trailerAutoPlay.value = selectedProfile.isAutoTrailer()
            }

            // With no title the movie is never published, so any earlier value, such as one set by
            // repoChangeDetailsViewState, remains.
            if (movie.title == null) {
                _isLoading.value = false
                return@launch
            }
            // views and markedAs sit on the response result, not inside ficha, so they are copied
            // onto it here.
            _movie.value =
                movie.copy(
                    views = movieDetailsResponse.result.views,
                    markedAs = movieDetailsResponse.result.markedAs,
                )

            loadPending(movieId, isTvShow)
            // Uses the current selected season, which starts at 1.
            loadMovieRequest(movieId, _selectedSeason.value ?: 1)
            if (_movie.value != null) loadSubscriptionStatus(movieId, isTvShow)
            if (_movie.value?.isTvShow == true) {
                // Reads the season held in _movie at this moment. loadPending may replace it later
                // when its own response arrives.
                loadEpisodes(movieId, _movie.value?.season ?: 1)
                // apply with a function reference simply calls the update function with that state
                // object. It runs after the episodes are loaded, so the checks see the new list.
                seasonAvailable?.apply(::updateSeasonAvailability)
                seasonEpisodeAvailable?.apply(::updateSeasonEpisodeAvailability)
            }
            _isLoading.value = false
        }
    }

    /**
     * The loading flag covers only the checks and the launch. startActivity does not wait for the
     * player.
     */
    fun play(
        movieId: Int,
        context: Context,
        selectedSeason: Int = 0,
        selectedEpisode: Int = 0,
        startAgainAt: Long? = null,
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            playIntent(movieId, context, selectedSeason, selectedEpisode, startAgainAt)
            _isLoading.value = false
        }
    }

    /**
     * Returns quietly if the user, profile or config is missing. If the player is absent or older
     * than playerMinVersion, the update dialog is shown instead of launching it.
     */
    private suspend fun playIntent(
        movieId: Int,
        context: Context,
        selectedSeason: Int = 0,
        selectedEpisode: Int = 0,
        startAgainAt: Long? = null,
    ) {
        val user = userDataManager.user()
        val selectedProfile = userDataManager.selectedProfile.first()
        val appConfig = appConfigDataManager.config.first()
        if (user == null || selectedProfile == null || appConfig == null) return

        val versionPlayer = getAppVersionCode(context, "com.asizesoft.pvp.android")
        // Player app missing or older than the configured minimum version
        if (versionPlayer == null || versionPlayer < appConfig.playerMinVersion) {
            withContext(Dispatchers.Main) {
                showPlayerUpdateDialog(context, "com.asizesoft.pvp.android", versionPlayer)
            }
            return
        }

        val playerIntent =
            Intent().apply {
                setClassName("com.asizesoft.pvp.android", "com.asizesoft.pvp.android.activities.RemoteVideoPlayer")
                putExtra("movieId", movieId)
                putExtra("season", selectedSeason)
                putExtra("episode", selectedEpisode)
                putExtra("apiProfileId", selectedProfile.id)
                putExtra("apiSid", user.sid)
                putExtra("apiObjectId", user.objectId)
                putExtra("apiKey", appConfig.apiKey)
                putExtra("apiBaseUrl", appConfig.apiBaseUrl)
                putExtra("audioLanguage", selectedProfile.audioLanguage)
                putExtra("playNetworkMode", appConfig.mobileDataSaver)
                putExtra("autoPlay", selectedProfile.autoNextEpisode == 1)
                // Only whether startAgainAt was given is passed. The Long value itself is not put
                // on the intent.
                putExtra("startAgain", startAgainAt != null)
                putExtra("videoMaxWidth", appConfig.videoMaxWidth)
                putExtra("videoMaxHeight", appConfig.videoMaxHeight)
                putExtra("mam", appConfig.mam)
                putExtra("mamPercent", appConfig.mamPercent)
                putExtra("mamMinTime", appConfig.mamMinTime)
                // With SINGLE_TOP, a player activity already on top of its task receives this
                // intent through onNewIntent instead of being created again.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        context.startActivity(playerIntent)
    }

    /**
     * Launches without the loading flag and without touching any of the request state.
     */
    fun requestFast(movieId: Int, context: Context, selectedSeason: Int, isRewardTypeRequest: Boolean) {
        viewModelScope.launch {
            requestFastIntent(movieId, context, selectedSeason, isRewardTypeRequest)
        }
    }

    /**
     * Three outcomes. With displayPriority the server check is skipped, the reward screen opens
     * with isRewardTypeRequest false, and the result is reported as found. With code 0 a request
     * already exists and no screen opens. Otherwise the screen opens with isRewardTypeRequest true
     * and onAdd runs right after the launch, not after the other app finishes.
     */
    fun requestFastAvailability(
        movieId: Int, selectedSeason: Int = 0, context: Context, displayPriority: Boolean = false,
        onAdd: () -> Unit = {},
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            if (displayPriority) {
                requestFastIntent(movieId, context, selectedSeason, false)
                _fastRequestMessage.value = R.string.fast_request_msg_found
                _fastRequestExists.value = true
                _fastRequestAdded.value = false
                _isLoading.value = false
                return@launch
            }

            // Asks the server whether this title and season already have a request.
            val fastRequestResponse =
                movieDetailsUseCase.movieHasRequest(
                    movieId,
                    selectedSeason,
                )

            if (fastRequestResponse?.code == 0) {
                _fastRequestMessage.value = R.string.fast_request_msg_found
                _fastRequestExists.value = true
                _fastRequestAdded.value = false
                _isLoading.value = false
                return@launch
            }

            // requestFastIntent reports nothing back, so the flags below and onAdd run even when
            // it returned early after showing the update dialog.
            requestFastIntent(movieId, context, selectedSeason, true)
            _fastRequestMessage.value = R.string.fast_request_msg_added
            _fastRequestAdded.value = true
            _fastRequestExists.value = false
            onAdd()
            _isLoading.value = false
        }
    }

    /**
     * Uses the same guards and version check as playIntent. userIdAndProfile joins the two ids
     * with a dash, so user 7 with profile 3 gives "7-3".
     */
    private suspend fun requestFastIntent(
        movieId: Int,
        context: Context,
        selectedSeason: Int = 0,
        isRewardTypeRequest: Boolean = true,
    ) {
        val user = userDataManager.user()
        val selectedProfile = userDataManager.selectedProfile.first()
        val appConfig = appConfigDataManager.config.first()
        if (user == null || selectedProfile == null || appConfig == null) return

        val versionPlayer = getAppVersionCode(context, "com.asizesoft.pvp.android")
        // Player app missing or older than the configured minimum version
        if (versionPlayer == null || versionPlayer < appConfig.playerMinVersion) {
            withContext(Dispatchers.Main) {
                showPlayerUpdateDialog(context, "com.asizesoft.pvp.android", versionPlayer)
            }
            return
        }

        val fastRequestIntent =
            Intent().apply {
                setClassName("com.asizesoft.pvp.android", "com.asizesoft.pvp.android.activities.FastRequestReward")
                putExtra("fichaId", movieId)
                putExtra("userIdAndProfile", "${user.id}-${selectedProfile.id}")
                putExtra("userSid", user.sid)
                putExtra("fichaSeason", selectedSeason)
                putExtra("isRewardTypeRequest", isRewardTypeRequest)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        context.startActivity(fastRequestIntent)
    }

    /**
     * Starts the details state from a title already at hand, before its details load.
     */
    fun repoChangeDetailsViewState(ficha: Ficha, id: Int) {
        _movie.value = ficha.copy(id = id)
    }

    /**
     * Clears only the priority request flags and the status flag. The movie, episodes and
     * subscription stay as they were until they are reloaded.
     */
    private fun resetValues() {
        _movieStatusLoaded.value = false
        _fastRequestExists.value = false
        _fastRequestAdded.value = false
        _fastRequestMessage.value = R.string.fast_request_msg_exists
    }

    /**
     * Returns the first positive season, in server order, that has at least one available episode.
     * It returns null when no season has one or the seasons are not loaded. For example, with
     * season 1 all unavailable and season 2 partly available, it returns 2.
     */
    internal fun searchFastSeason(): Int? {
        val seasons =
            _seasons.value?.filter { season -> season.season > 0 }?.find { season ->
                season.episodes.any { it.data.available }
            }
        return seasons?.season
    }

    /**
     * Runs only after the messaging topic subscription has succeeded. The status is fetched again
     * only when the server confirms subscribed is true. mediaType becomes the isTvShow argument of
     * loadSubscriptionStatus.
     */
    private fun subscribeToMovieAlertReal(mediaType: Int, fichaId: Int) {
        viewModelScope.launch {
            val subscribeResponse =
                movieDetailsUseCase.subscribeToMovieAlert(
                    fichaId,
                    mediaType,
                )

            if (subscribeResponse?.code == 0 &&
                subscribeResponse.result.subscribed
            ) {
                loadSubscriptionStatus(fichaId, mediaType)
            }
        }
    }

    /**
     * Mirrors the subscribe path, reloading the status only when the server reports subscribed as
     * false.
     */
    private fun unsubscribeToMovieAlertReal(mediaType: Int, fichaId: Int) {
        viewModelScope.launch {
            val unsubscribeResponse =
                movieDetailsUseCase.unsubscribeToMovieAlert(
                    fichaId,
                    mediaType,
                )

            if (unsubscribeResponse?.code == 0 &&
                unsubscribeResponse.result.subscribed.not()
            ) {
                loadSubscriptionStatus(fichaId, mediaType)
            }
        }
    }

    /**
     * Does the same as resetValues except for movieStatusLoaded, and is used when the season
     * changes.
     */
    internal fun updateFastVals() {
        _fastRequestMessage.value = R.string.fast_request_msg_exists
        _fastRequestAdded.value = false
        _fastRequestExists.value = false
    }

    /**
     * True only when every episode of the selected season is available. all over an empty list is
     * true, so a season with no episodes reads as available, while a null list or null season
     * gives false.
     */
    internal fun updateSeasonAvailability(seasonAvailable: MutableState<Boolean>) {
        viewModelScope.launch {
            val season = _selectedSeason.value
            _seasonAvailable.value =
                _episodes.value
                    ?.filter { episode -> season?.let { s -> episode.season == s  } ?: false }
                    ?.all { it.available }
            seasonAvailable.apply { value = _seasonAvailable.value ?: false }
        }
    }

    /**
     * True when at least one episode is available. any over an empty list is false, unlike the
     * check above.
     */
    internal fun updateSeasonEpisodeAvailability(seasonEpisodeAvailable: MutableState<Boolean>) {
        viewModelScope.launch {
            val season = _selectedSeason.value
            _seasonEpisodeAvailable.value =
                _episodes.value
                    ?.filter { episode -> season?.let { s -> episode.season == s  } ?: false }
                    ?.any { it.available }
            seasonEpisodeAvailable.apply { value = _seasonEpisodeAvailable.value ?: false }
        }
    }

    /**
     * The selected season must be set first, because fillEpisodes and both availability checks
     * read it. The priority request is fetched only when loadMovieRequest is true, and even then a
     * season that was already fetched is skipped.
     */
    fun changeSeason(
        movieId: Int, season: Int, seasonAvailable: MutableState<Boolean>,
        seasonEpisodeAvailable: MutableState<Boolean>, loadMovieRequest: Boolean? = null,
        onSeasonChanged: (Int) -> Unit = {},
    ) {
        viewModelScope.launch {
            _selectedSeason.value = season
            fillEpisodes(season)
            updateFastVals()
            updateSeasonAvailability(seasonAvailable)
            updateSeasonEpisodeAvailability(seasonEpisodeAvailable)
            // The qualifier makes the call go to the method, not to the Boolean parameter with the
            // same name.
            if (loadMovieRequest == true) this@MovieDetailsViewModel.loadMovieRequest(movieId, season)
            onSeasonChanged(season)
        }
    }

    /**
     * Success here means the message equals API_RESPONSE_SUCCESS, not code 0. Entries are keyed by
     * "f" plus the id, so id 42 is looked up as "f42". Progress is merged only into a movie that
     * is already published. movieStatusLoaded turns true on success even when no entry matches.
     */
    fun loadPending(id: Int, isTvShow: Int) {
        viewModelScope.launch {
            val statusResponse = movieDetailsUseCase.movieStatus(id, isTvShow)
            if (statusResponse?.message == API_RESPONSE_SUCCESS) {
                // Falls back to the movies map unless a TV show map is present for a TV show
                val ficha =
                    if (isTvShow == 1 && statusResponse.data.tvShows != null) {
                        statusResponse.data.tvShows?.get("f$id")
                    } else {
                        statusResponse.data.movies?.get("f$id")
                    }
                if (ficha != null) {
                    _movie.value =
                        _movie.value?.copy(
                            season = ficha.season,
                            episode = ficha.episode,
                            hasFastServer = ficha.hasFastServer,
                            episodeTitle = ficha.episodeTitle,
                            date = ficha.date,
                            watched = ficha.watched,
                            durationContinue = ficha.durationContinue,
                            timeMs = ficha.timeMs,
                        )
                }
                _movieStatusLoaded.value = true
            }
        }
    }

    /**
     * Remove shows the removal message and every other mark the add message. A success needs code
     * 0 and a positive marked count, and then the whole screen is reloaded through onLoad. A
     * failure shows nothing.
     */
    fun markMovieAs(movieId: Int, isTvShow: Boolean, mark: MovieListMark, context: Context) {
        viewModelScope.launch {
            _isLoading.value = true
            val response =
                movieDetailsUseCase.markMovieAs(
                    movieId,
                    if (isTvShow) 1 else 0,
                    mark.id,
                )
            var successMessage = context.getString(R.string.mark_add_success)
            if (mark == MovieListMark.Remove) {
                successMessage = context.getString(R.string.mark_remove_success)
            }

            if (response?.code == 0 && response.marked > 0) {
                Toast.makeText(context, successMessage, Toast.LENGTH_LONG).show()
                onLoad(movieId, if (isTvShow) 1 else 0)
            }
            _isLoading.value = false
        }
    }

    /**
     * Clears the added flag so observers stop showing the added state.
     */
    fun resetAddedPriority() {
        viewModelScope.launch { _fastRequestAdded.value = false }
    }

    /**
     * Clears the exists flag in the same way for the exists state.
     */
    fun resetExistsPriority() {
        viewModelScope.launch { _fastRequestExists.value = false }
    }

    /**
     * The topic joins the media type and id, so mediaType 1 and fichaId 42 give "f_1_42". The
     * server is told only after the Firebase topic subscription succeeds; if the subscription
     * fails, the error toast is shown and the server is never called.
     */
    fun subscribeToMovieAlert(mediaType: Int, fichaId: Int, context: Context) {
        val topic = "f_${mediaType}_${fichaId}"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    subscribeToMovieAlertReal(mediaType, fichaId)
                } else {
                    Toast.makeText(context, context.getString(R.string.reception_error), Toast.LENGTH_LONG).show()
                }
            }
    }

    /**
     * Uses the same topic format as subscribing. The server call follows only a successful topic
     * removal.
     */
    fun unsubscribeFromMovieAlert(mediaType: Int, fichaId: Int, context: Context) {
        val topic = "f_${mediaType}_${fichaId}"
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    unsubscribeToMovieAlertReal(mediaType, fichaId)
                } else {
                    Toast.makeText(context, context.getString(R.string.reception_error), Toast.LENGTH_LONG).show()
                }
            }
    }

    /**
     * Clears the priority request state first and reloads through onLoad only on code 0. Otherwise
     * the old movie stays on screen.
     */
    fun updateMovie(movieId: Int, isTvShow: Boolean) {
        viewModelScope.launch {
            _isLoading.value = true
            resetValues()

            val isTvShowInt = if (isTvShow) 1 else 0
            val updateResponse =
                movieDetailsUseCase.updateMovie(
                    movieId,
                    isTvShowInt,
                )

            if (updateResponse?.code == 0) onLoad(movieId, isTvShowInt)
            _isLoading.value = false
        }
    }
}
