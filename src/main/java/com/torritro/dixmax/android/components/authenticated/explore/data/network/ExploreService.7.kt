package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Requests are built from the current user, the selected profile and the app configuration;
// a missing value, a failed response or any exception yields null.
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {
    suspend fun getComments(
        fichaId: Int, type: Int, limit: Int, offset: Int,
        season: Int? = null, episode: Int? = null
    ): CommentsResponse? = withContext(Dispatchers.IO) {
        // Catching Exception also catches CancellationException, so a cancelled call returns null
        // here instead of propagating cancellation.
        return@withContext try {
            val user = userDataManager.user()
            // first() takes the current profile and suspends until the flow emits one.
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.getConfig().first()

            // All three values are required; a null profile is treated like a missing user or
            // config.
            if (user == null || config == null || profile == null) return@withContext null
            
            // The API key and the user's sid are path segments, so the client receives a complete
            // URL rather than a relative path.
            val fullUrl = "${config.apiBaseUrl}/api/v1/get/get_comments/${config.apiKey}/${user.sid}"
            val response = exploreClient.getComments(fullUrl, fichaId, type, limit, offset, profile.id, season, episode)
            // Non-2xx responses become null, so callers cannot tell them apart from missing
            // session data.
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }
    suspend fun getConnectedDevices(): DevicesResponse? = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.getConfig().first()

            if (user == null || config == null || profile == null) return@withContext null
            
            val fullUrl = "${config.apiBaseUrl}/api/v1/get/connected_devices/${config.apiKey}/${user.sid}"
            val response = exploreClient.getConnectedDevices(fullUrl, profile.id)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }

    /**
     * Both listId and shareToken are nullable and passed through unchanged.
     */
    suspend fun getListDetail(listId: Long?, shareToken: String?): GetListDetailResponse? = withContext(Dispatchers.IO) {
        return@withContext try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.getConfig().first()

            if (user == null || config == null || profile == null) return@withContext null
            
            val fullUrl = "${config.apiBaseUrl}/api/v1/get/lists/get/detail/${config.apiKey}/${user.sid}"
            val response = exploreClient.getListDetail(fullUrl, listId, shareToken, profile.id)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }
}
