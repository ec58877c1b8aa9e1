package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.FastAvailabilityResponse
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Wraps ExploreClient calls on Dispatchers.IO. Each call returns null when config, user or profile
 * is missing, on a non-2xx reply, or on any thrown exception, so callers cannot tell these cases
 * apart.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {
    suspend fun removeContinueWatching(id: Int, type: Int): RemoveContinueWatchingResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() waits for the config flow's first emission. A null config ends the call
            // before any request is sent.
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null) return@withContext null
            
            // This path takes user.objectId, while the other endpoints here take user.sid.
            val url = "${config.apiBaseUrl}/api/fire/rm/ficha/${config.apiKey}/${user.objectId}/$id/$type"
            val response = exploreClient.removeContinueWatching(url)
            // A 2xx reply can still yield null if it has no body.
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
    suspend fun removeListItem(listId: Long, itemId: Long): BaseResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            // List edits are scoped to the selected profile, so both the user and the profile must
            // be present.
            if (user == null || selectedProfile == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/v1/get/lists/items/remove/${config.apiKey}/${user.sid}"
            // The profile id goes as a request argument, not in the URL path.
            val response = exploreClient.removeListItem(url, selectedProfile.id, listId, itemId)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
    suspend fun removeProfilePin(pin: String, profileId: Int): UpdateProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/v1/get/remove_user_profile_pin/${config.apiKey}/${user.sid}/$profileId"
            val response = exploreClient.removeProfilePin(url, pin)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
    suspend fun requestFastAvailability(id: Int, season: Int): FastAvailabilityResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val selectedProfile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first() ?: return@withContext null
            
            if (user == null || selectedProfile == null) return@withContext null
            
            val url = "${config.apiBaseUrl}/api/v1/get/link_fast_v2/request/${config.apiKey}/${user.sid}/$id/$season"
            val response = exploreClient.requestFastAvailability(url, selectedProfile.id)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }
}
