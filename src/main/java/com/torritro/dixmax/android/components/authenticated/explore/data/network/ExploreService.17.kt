package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.MovieUpdateResponse
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and builds its URL from the stored config's base URL and API
 * key plus the user's sid. A missing piece, a non-2xx reply or a thrown exception all yield null,
 * so callers cannot tell those cases apart.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {

    /**
     * Updates the FCM token for push notifications
     */
    suspend fun updateFcmToken(token: String): UpdateFcmResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() takes only the current config value instead of waiting for later emissions.
            val config = appConfigDataManager.getConfig().first()
            if (user == null || config == null) return@withContext null

            // The token sits in a path segment, so it is form-encoded as UTF-8. Characters such as
            // '/' or ':' become percent escapes, and a space becomes '+'.
            val encodedToken = URLEncoder.encode(token, StandardCharsets.UTF_8.toString())
            val url = "${config.apiBaseUrl}/api/v1/get/notification_token/${config.apiKey}/${user.sid}/$encodedToken"
            val response = exploreClient.updateFcmToken(url)

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates an existing list
     */
    suspend fun updateList(
        listId: Long,
        title: String?,
        description: String?,
        visibility: String?,
        coverItems: List<Int>?,
        orderedItems: List<Int>?
    ): BaseResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // A selected profile is required here even though only its id is sent.
            val profile = userDataManager.getSelectedProfile().first()
            val config = appConfigDataManager.getConfig().first()
            if (user == null || config == null || profile == null) return@withContext null

            val url = "${config.apiBaseUrl}/api/v1/get/lists/update/${config.apiKey}/${user.sid}"
            val response = exploreClient.updateList(
                url,
                profile.id,
                listId,
                title,
                description,
                visibility,
                coverItems,
                orderedItems
            )

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates a movie
     */
    suspend fun updateMovie(
        id: Int,
        type: Int
    ): MovieUpdateResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            if (user == null || config == null) return@withContext null

            val url = "${config.apiBaseUrl}/api/v1/get/update/ficha/${config.apiKey}/${user.sid}/$id/$type"
            val response = exploreClient.updateMovie(url)

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Updates a user profile
     */
    suspend fun updateProfile(
        profile: UserProfile
    ): UpdateProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            if (user == null || config == null) return@withContext null

            // The profile id goes in the path, and the whole profile is sent as well.
            val url = "${config.apiBaseUrl}/api/v1/get/update_user_profile/${config.apiKey}/${user.sid}/${profile.id}"
            val response = exploreClient.updateProfile(url, profile)

            if (response != null && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
