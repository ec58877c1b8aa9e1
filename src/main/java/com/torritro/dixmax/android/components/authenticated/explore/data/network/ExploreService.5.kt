package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Suspend functions that delete a fast item, a list and a profile through the
 * explore client, using the current user and configuration.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {

    suspend fun deleteFastItem(fichaId: Int, season: Int): DeleteFastItemResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // Only the first emitted value is taken, so a later profile change does not affect a
            // request already started.
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null && profile != null) {
                val fullUrl = "${config.apiBaseUrl}/api/v1/get/link_fast/remove/${config.apiKey}/${user.sid}/$fichaId/$season?admin=1"
                exploreClient.deleteFastItem(fullUrl, profile.id)
            } else null
            // Callers get null for a missing user, profile or config, a non-2xx status or an empty
            // body, and cannot tell these cases apart.
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    suspend fun deleteList(listId: Long): BaseResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.selectedProfile.first()
            val config = appConfigDataManager.config.first()
            val response = if (user != null && config != null && profile != null) {
                val fullUrl = "${config.apiBaseUrl}/api/v1/get/lists/delete/${config.apiKey}/${user.sid}"
                // The list id is handed to the client separately and is not part of the built URL.
                exploreClient.deleteList(fullUrl, profile.id, listId)
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }

    suspend fun deleteProfile(profileId: Int): DeleteProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            // Unlike the other two deletes, this one does not read or require a selected profile.
            // The profile to delete is named only by profileId in the path.
            val response = if (user != null && config != null) {
                val fullUrl = "${config.apiBaseUrl}/api/v1/get/delete_user_profile/${config.apiKey}/${user.sid}/$profileId"
                exploreClient.deleteProfile(fullUrl)
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (_: Exception) {
            null
        }
    }
}
