package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/*
 * Network calls that load episodes, fast items and disconnect devices,
 * each reading the current user, profile and app configuration first.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {

    /**
     * Returns null for missing session data, an unsuccessful HTTP status or any thrown exception.
     */
    suspend fun disconnectDevice(pin: String?, deviceId: String?): DisconnectDeviceResponse? =
        withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val profile = userDataManager.getSelectedProfile().first()
                val config = appConfigDataManager.getConfig().first()
                // Missing user, config or profile returns null before any request is built, which
                // callers cannot tell apart from a failed request.
                if (user == null || config == null || profile == null) return@withContext null
                val url =
                    "${config.apiBaseUrl}/api/v1/get/disconnect_devices/${config.apiKey}/${user.sid}"
                val r =
                    exploreClient.disconnectDevice(url, profile.id, pin ?: "", deviceId ?: "all")
                if (r.isSuccessful) r.body() else null
            } catch (_: Exception) {
                null
            }
        }

    suspend fun episodes(id: Int): EpisodesResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.getSelectedProfile().first()
            val config = appConfigDataManager.getConfig().first()
            if (user == null || config == null || profile == null) return@withContext null
            val url =
                "${config.apiBaseUrl}/api/v1/get/episodes/${config.apiKey}/${user.sid}/$id/1"
            val r = exploreClient.episodes(url, profile.id)
            if (r.isSuccessful) r.body() else null
        } catch (_: Exception) {
            null
        }
    }

    suspend fun fastItems(my: Boolean): FastItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.getSelectedProfile().first()
            val config = appConfigDataManager.getConfig().first()
            if (user == null || config == null || profile == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/my_fast_requests/${config.apiKey}/${user.sid}"
            // my = true sends 0 and false sends 1, so the flag maps inversely to the number
            // passed.
            val r = exploreClient.fastItems(url, if (my) 0 else 1, profile.id)
            if (r.isSuccessful) r.body() else null
        } catch (_: Exception) {
            null
        }
    }
}
