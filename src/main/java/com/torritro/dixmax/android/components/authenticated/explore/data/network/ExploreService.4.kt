package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.encodeBase64
import com.torritro.dixmax.android.core.models.AppConfig
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Every call returns null on missing session data, a non-2xx response, an empty body or any thrown
 * exception, so callers cannot tell these cases apart.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {

    /**
     * Runs on Dispatchers.IO so the stored-data reads and the network call stay off the caller's
     * thread.
     */
    suspend fun coinsTaskRewardStatus(): CoinsTaskRewardResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // first() reads one current value from the config flow rather than observing later
            // changes.
            val config = appConfigDataManager.getConfig().first()
            val profile = userDataManager.getSelectedProfile().first()
            // Without a user, a config or a selected profile, no request is sent.
            val response = if (user != null && config != null && profile != null) {
                exploreClient.coinsTaskRewardStatus(
                    "${config.apiBaseUrl}/api/v1/get/coins_reward_task_status/${config.apiKey}/${user.sid}",
                    profile.id
                )
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun continueWatching(): ContinueWatchingResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            // This request is keyed by the user's objectId instead of sid, and it needs no
            // selected profile.
            val response = if (user != null && config != null) {
                exploreClient.continueWatching("${config.apiBaseUrl}/api/fire/get/fichas/${config.apiKey}/${user.objectId}")
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteAccount(password: String): DeleteAccountResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            val response = if (user != null && config != null) {
                // Escape backslashes and quotes so the password stays a valid JSON string value
                val escapedPassword = password.replace("\\", "\\\\").replace("\"", "\\\"")
                // The JSON is Base64-encoded before sending, so a password a"b goes out as the
                // encoding of {"password": "a\"b"}.
                val payload = "{\"password\": \"$escapedPassword\"}".encodeBase64()
                exploreClient.deleteAccount(
                    "${config.apiBaseUrl}/api/v1/get/account/delete/${config.apiKey}/${user.sid}",
                    payload
                )
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteComment(commentId: String): DeleteCommentResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val profile = userDataManager.getSelectedProfile().first()
            val config = appConfigDataManager.getConfig().first()
            val response = if (user != null && config != null && profile != null) {
                exploreClient.deleteComment(
                    "${config.apiBaseUrl}/api/v1/get/delete_comment/${config.apiKey}/${user.sid}",
                    commentId,
                    profile.id
                )
            } else null
            if (response?.isSuccessful == true) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

}
