/*
 * Gives the movie details screen one injected entry point to ExploreRepository. Each suspend
 * method passes its arguments, in the same order, to the repository method of the same name and
 * returns that method's nullable response untouched. No state is kept besides the repository, and
 * no method validates, caches or retries, so the order of calls does not matter here. What a null
 * result means, and which values are valid, is settled in the repository.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ContinueWatchingResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.FastItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.HasFastItemsResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.MarkSeasonAsWatchedResponse
import com.torritro.dixmax.android.components.authenticated.explore.data.network.MovieAlertResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.AddMovieResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.FastAvailabilityResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MarkMovieAsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieDetailsResponse
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieUpdateResponse

import javax.inject.Inject

class MovieDetailsUseCase @Inject constructor(
    private val repository: ExploreRepository
) {
    /**
     * Declared as an operator so callers can fetch details with useCase(movieId, type).
     */
    suspend operator fun invoke(movieId: Int, type: Int): MovieDetailsResponse? {
        return repository.movieDetails(movieId, type)
    }

    /**
     * This call takes a season rather than a type, as do movieRequest and requestFastAvailability.
     * Both arguments are Int, so callers must put the season number in the second slot.
     */
    suspend fun movieHasRequest(movieId: Int, season: Int): HasFastItemsResponse? {
        return repository.movieHasRequest(movieId, season)
    }

    suspend fun movieRequest(movieId: Int, season: Int): FastItemsResponse? {
        return repository.movieRequest(movieId, season)
    }

    suspend fun movieStatus(movieId: Int, type: Int): ContinueWatchingResponse? {
        return repository.movieStatus(movieId, type)
    }

    suspend fun subscriptionStatus(movieId: Int, type: Int): MovieAlertResponse? {
        return repository.subscriptionStatus(movieId, type)
    }

    /**
     * Subscribe and unsubscribe return the same MovieAlertResponse type as subscriptionStatus, so
     * one handler can take the reply of any of the three.
     */
    suspend fun subscribeToMovieAlert(movieId: Int, type: Int): MovieAlertResponse? {
        return repository.subscribeToMovieAlert(movieId, type)
    }

    suspend fun unsubscribeToMovieAlert(movieId: Int, type: Int): MovieAlertResponse? {
        return repository.unsubscribeToMovieAlert(movieId, type)
    }

    suspend fun requestFastAvailability(movieId: Int, season: Int): FastAvailabilityResponse? {
        return repository.requestFastAvailability(movieId, season)
    }

    /**
     * updateMovie and addMovie forward the same (movieId, type) pair. Neither checks here whether
     * the movie is already present before calling the repository.
     */
    suspend fun updateMovie(movieId: Int, type: Int): MovieUpdateResponse? {
        return repository.updateMovie(movieId, type)
    }

    suspend fun addMovie(movieId: Int, type: Int): AddMovieResponse? {
        return repository.addMovie(movieId, type)
    }

    /**
     * mark goes to the repository unchecked, so which values are accepted is decided there.
     */
    suspend fun markMovieAs(movieId: Int, type: Int, mark: Int): MarkMovieAsResponse? {
        return repository.markMovieAs(movieId, type, mark)
    }

    /**
     * episode comes third here, after season, and all five are forwarded in this
     * same order. Because all five are Int, swapping two at a call site still compiles.
     */
    suspend fun markSeasonAsWatched(
        tvShowId: Int,
        season: Int,
        episode: Int,
        wholeSeason: Int,
        mark: Int
    ): MarkSeasonAsWatchedResponse?
    {
        return repository.markSeasonAsWatched(tvShowId, season, episode, wholeSeason, mark)
    }
}
