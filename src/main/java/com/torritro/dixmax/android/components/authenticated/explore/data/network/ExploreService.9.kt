package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO, so it can be called from the main thread.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {

    /**
     * Check premium status
     */
    suspend fun isPremium(): IsPremiumResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() reads only the current config value and does not wait for later updates.
            val config = appConfigDataManager.getConfig().first()

            if (user != null && config != null) {
                val url = "${config.apiBaseUrl}/api/v1/get/is_premium/${config.apiKey}/${user.sid}"
                val response = exploreClient.isPremium(url)

                if (response.isSuccessful) {
                    return@withContext response.body()
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get latest fast items
     */
    suspend fun latestFast(type: Int): LatestFastItemsResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            val profile = userDataManager.getSelectedProfile().first()

            if (user != null && config != null && profile != null) {
                val url = "${config.apiBaseUrl}/api/v1/get/latest_fast/${config.apiKey}/${user.sid}/$type"
                // The server takes the child and adult flags as 1 or 0, not true or false, so both
                // flags are sent on every request.
                val isChild = if (profile.isChildProfile) 1 else 0
                val isAdult = if (profile.isAdultProfile) 1 else 0
                val response = exploreClient.latestFast(url, isChild, isAdult)

                if (response.isSuccessful) {
                    return@withContext response.body()
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like a comment
     */
    suspend fun likeComment(commentId: String): LikeCommentResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.getSelectedProfile().first()
            val config = appConfigDataManager.getConfig().first()

            if (user != null && config != null && profile != null) {
                val url = "${config.apiBaseUrl}/api/v1/get/like_comment/${config.apiKey}/${user.sid}"
                // The like is sent for the selected profile's id, not for the account.
                val response = exploreClient.likeComment(url, commentId, profile.id)

                if (response.isSuccessful) {
                    return@withContext response.body()
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

}
