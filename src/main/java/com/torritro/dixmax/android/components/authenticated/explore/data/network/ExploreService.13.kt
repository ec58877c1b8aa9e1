package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Suspend calls that fetch an obfuscated user id, pin a comment, list profile avatars and
 * get a random movie, each run on the IO dispatcher. Any failure yields null.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {
    suspend fun obfuscatedUserId(): ObfuscatedUserIdResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            // first() reads the current config once instead of collecting updates.
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null) {
                // The path is base/api/v1/get/<endpoint>/<apiKey>/<sid>; apiBaseUrl is joined with
                // "/", so a trailing slash on it gives "//".
                val url = "${appConfig.apiBaseUrl}/api/v1/get/obfuscated_user/${appConfig.apiKey}/${currentUser.sid}"
                exploreClient.obfuscatedUserId(url)
            } else null

            // A non-2xx reply gives null without reading its error body; a 2xx reply can still
            // give null if body() is empty.
            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun pinComment(commentId: String, unpin: Boolean): PinCommentResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()

            // The selected profile is required here because its id is sent with the request.
            val response = if (currentUser != null && appConfig != null && selectedProfile != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/pin_comment/${appConfig.apiKey}/${currentUser.sid}"

                // The endpoint takes flags as integers: true is sent as 1, false as 0.
                val unpinValue = if (unpin) 1 else 0

                exploreClient.pinComment(url, commentId, unpinValue, selectedProfile.id)
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun profilesAvatars(isChildProfile: Boolean, isAdultProfile: Boolean): ProfilesAvatarsResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/profiles_avatars/${appConfig.apiKey}/${currentUser.sid}"

                val kid = if (isChildProfile) 1 else 0
                val adult = if (isAdultProfile) 1 else 0

                exploreClient.profilesAvatars(url, kid, adult)
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun randomMovie(): RandomMovieResponse? = withContext(Dispatchers.IO) {
        try {
            val currentUser = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val appConfig = appConfigDataManager.config.first()

            val response = if (currentUser != null && appConfig != null && selectedProfile != null) {
                val url = "${appConfig.apiBaseUrl}/api/v1/get/featured_ficha/${appConfig.apiKey}/${currentUser.sid}"
                // The kid and adult flags come from the selected profile, not from the caller as
                // in profilesAvatars.
                exploreClient.randomMovie(
                    url,
                    selectedProfile.id,
                    if (selectedProfile.isChildProfile) 1 else 0,
                    if (selectedProfile.isAdultProfile) 1 else 0
                )
            } else null

            if (response != null && response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
}
