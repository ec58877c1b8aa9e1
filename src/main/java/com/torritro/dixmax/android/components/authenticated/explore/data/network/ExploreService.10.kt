package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MarkMovieAsResponse
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Each call builds its URL from the stored base URL, API key and the user's sid, and returns the
 * parsed body or null. Null covers a missing user, config or profile, a non-2xx reply, a null body
 * and any thrown exception alike.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {

    suspend fun likeList(listId: Long): LikeListResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() suspends until the flow emits, so this waits for a selected-profile value.
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()
            // The selected profile's id goes with the request, so without all three values no
            // request is made.
            val response = if (user != null && appConfig != null && selectedProfile != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/v1/get/lists/like/${appConfig.apiKey}/${user.sid}"
                exploreClient.likeList(url, selectedProfile.id, listId)
            } else {
                null
            }
            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loginProfile(pin: String, profileId: Int): UpdateProfileResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.config.first()
                // No selected profile is needed here, because the target profile id is part of the
                // path.
                val response = if (user != null && appConfig != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/login_user_profile_pin/" +
                              "${appConfig.apiKey}/${user.sid}/$profileId"
                    exploreClient.loginProfile(url, pin)
                } else {
                    null
                }
                if (response != null && response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }
        }

    suspend fun logout(): LogOutResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()
            val response = if (user != null && appConfig != null) {
                val url =
                    "${appConfig.apiBaseUrl}/api/v1/get/logout/${appConfig.apiKey}/${user.sid}"
                exploreClient.logout(url)
            } else {
                null
            }
            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun markMovieAs(id: Int, type: Int, mark: Int): MarkMovieAsResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val selectedProfile = userDataManager.selectedProfile.first()
                val appConfig = appConfigDataManager.config.first()
                // Example: id 12 and type 3 give ".../ficha/mark/<apiKey>/<sid>/12/3". The mark
                // and profile id are passed to the client separately.
                val response = if (user != null && appConfig != null && selectedProfile != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/ficha/mark/" +
                              "${appConfig.apiKey}/${user.sid}/$id/$type"
                    exploreClient.markMovieAs(url, mark, selectedProfile.id)
                } else {
                    null
                }
                if (response != null && response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
}
