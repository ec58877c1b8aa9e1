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

/**
 * Every method passes its arguments unchanged to ExploreRepository and returns its result as is.
 * Nothing is caught, cached or retried here, so any exception from the repository reaches the
 * caller.
 */
class MovieDetailsUseCase @Inject constructor(
    private val repository: ExploreRepository
) {
    /**
     * Declared as an operator so callers can fetch details with useCase(movieId, userId).
     */
    suspend operator fun invoke(movieId: Int, userId: Int): MovieDetailsResponse? {
        return repository.movieDetails(movieId, userId)
    }

    suspend fun movieHasRequest(movieId: Int, userId: Int): HasFastItemsResponse? {
        return repository.movieHasRequest(movieId, userId)
    }

    suspend fun movieRequest(movieId: Int, userId: Int): FastItemsResponse? {
        return repository.movieRequest(movieId, userId)
    }

    suspend fun movieStatus(movieId: Int, userId: Int): ContinueWatchingResponse? {
        return repository.movieStatus(movieId, userId)
    }

    suspend fun subscriptionStatus(movieId: Int, userId: Int): MovieAlertResponse? {
        return repository.subscriptionStatus(movieId, userId)
    }

    suspend fun subscribeToMovieAlert(movieId: Int, userId: Int): MovieAlertResponse? {
        return repository.subscribeToMovieAlert(movieId, userId)
    }

    suspend fun unsubscribeToMovieAlert(movieId: Int, userId: Int): MovieAlertResponse? {
        return repository.unsubscribeToMovieAlert(movieId, userId)
    }

    suspend fun requestFastAvailability(movieId: Int, userId: Int): FastAvailabilityResponse? {
        return repository.requestFastAvailability(movieId, userId)
    }

    suspend fun updateMovie(movieId: Int, userId: Int): MovieUpdateResponse? {
        return repository.updateMovie(movieId, userId)
    }

    suspend fun addMovie(movieId: Int, userId: Int): AddMovieResponse? {
        return repository.addMovie(movieId, userId)
    }

    /**
     * status goes to the repository unchecked, so which values are accepted is decided there.
     */
    suspend fun markMovieAs(movieId: Int, userId: Int, status: Int): MarkMovieAsResponse? {
        return repository.markMovieAs(movieId, userId, status)
    }

    /**
     * Unlike the other methods, userId comes third here, after season, and is forwarded in this
     * same order. Because all five are Int, swapping two at a call site still compiles.
     */
    suspend fun markSeasonAsWatched(
        tvShowId: Int,
        season: Int,
        userId: Int,
        episodes: Int,
        watched: Int
    ): MarkSeasonAsWatchedResponse?
    {
        return repository.markSeasonAsWatched(tvShowId, season, userId, episodes, watched)
    }
}
