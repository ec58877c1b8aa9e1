package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {
    suspend fun markSeasonAsWatched(
        id: Int,
        season: Int,
        episode: Int,
        all: Int,
        mark: Int
    ) = withContext(Dispatchers.IO) {
        // Every failure ends in null: a missing user, config or profile, an unsuccessful response,
        // or any thrown exception, so callers cannot tell these cases apart.
        return@withContext try {
            val user = userDataManager.user()
            // first() suspends until the flow emits once, then reads only that value.
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            val markAsWatchedNonParsedResponse = if (user != null && appConfig != null && selectedProfile != null) {
                // Arguments are positional, so this order (mark, season, episode, all, profile id)
                // must match the client's parameter order.
                exploreClient.markSeasonAsWatched(
                    "${appConfig.apiBaseUrl}${MARK_EPISODE_AS_WATCHED_PATH}${appConfig.apiKey}/${user.sid}/$id",
                    mark,
                    season,
                    episode,
                    all,
                    selectedProfile.id
                )
            } else {
                null
            }
            if (markAsWatchedNonParsedResponse != null && markAsWatchedNonParsedResponse.isSuccessful) {
                markAsWatchedNonParsedResponse.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun movieDetails(id: Int, type: Int) = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            val movieDetailsNonParsedResponse = if (user != null && appConfig != null && selectedProfile != null) {
                exploreClient.movieDetails(
                    url = "${appConfig.apiBaseUrl}${MOVIE_DETAILS_PATH}${appConfig.apiKey}/${user.sid}/${id}/${type}",
                    selectedProfile = selectedProfile.id
                )
            } else {
                null
            }
            if (movieDetailsNonParsedResponse != null && movieDetailsNonParsedResponse.isSuccessful) {
                movieDetailsNonParsedResponse.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun movieHasRequest(id: Int, season: Int) = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()
            // Unlike the other calls, this one sends no profile id, so a missing profile does not
            // stop the request.
            val movieHasRequestNonParsedResponse = if (user != null && appConfig != null) {
                exploreClient.movieHasRequest(
                    url = "${appConfig.apiBaseUrl}${MOVIE_HAS_REQUEST_PATH}${appConfig.apiKey}/${user.sid}/$id/${season}"
                )
            } else {
                null
            }
            if (movieHasRequestNonParsedResponse != null && movieHasRequestNonParsedResponse.isSuccessful) {
                movieHasRequestNonParsedResponse.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

}

/**
 * Each path begins and ends with "/", so the base URL is joined without a separator and the API
 * key follows the path directly.
 */
const val MARK_EPISODE_AS_WATCHED_PATH = "/api/v1/get/episode/mark/"
const val MOVIE_DETAILS_PATH = "/api/v1/get/ficha/"
const val MOVIE_HAS_REQUEST_PATH = "/api/v1/get/ficha_has_request/"
