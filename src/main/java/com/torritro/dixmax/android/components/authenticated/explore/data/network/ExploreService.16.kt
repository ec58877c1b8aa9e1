package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Every call runs on Dispatchers.IO and returns null for a missing user, config or profile, a
 * non-2xx reply or any exception, so callers cannot tell these cases apart.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager,
) {
    suspend fun taskRewardStatus(): TaskRewardResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() takes a single config value and suspends until the flow emits one.
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null
            // The API key and user sid are sent as path segments.
            val url = "${config.apiBaseUrl}/api/v1/get/reward_task_status/${config.apiKey}/${user.sid}"
            val response = exploreClient.taskRewardStatus(url)
            // A 2xx reply can still return a null body.
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun topTen(): TopTenResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val selectedProfile = userDataManager.getSelectedProfile().first()
            if (user == null || config == null || selectedProfile == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/topten/${config.apiKey}/${user.sid}"
            val response = exploreClient.topTen(
                url,
                if (selectedProfile.isChildProfile) 1 else 0,
                if (selectedProfile.isAdultProfile) 1 else 0,
            )
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun tvSoaps(): TvSoapsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            if (user == null || config == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/tvsoap/${config.apiKey}/${user.sid}"
            val response = exploreClient.tvSoaps(url)
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun unsubscribeToMovieAlert(id: Int, type: Int): MovieAlertResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.config.first()
            val selectedProfile = userDataManager.getSelectedProfile().first()
            if (user == null || config == null || selectedProfile == null) return@withContext null
            val url = "${config.apiBaseUrl}/api/v1/get/unsubscribe_user/${config.apiKey}/${user.sid}"
            // The request takes type before id, the reverse of this method's parameters, followed
            // by the selected profile's id, so keep the positional order.
            val response = exploreClient.unsubscribeToMovieAlert(
                url,
                SubscribeRequest(
                    type,
                    id,
                    selectedProfile.id,
                ),
            )
            if (response.isSuccessful) response.body() else null
        } catch (exception: Exception) {
            null
        }
    }

}
