package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Every call runs on the IO dispatcher and returns null rather than throwing when the user, config
 * or selected profile is missing, the response is not successful, or any exception occurs.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {
    suspend fun subscribeToMovieAlert(id: Int, type: Int): MovieAlertResponse? =
        withContext(Dispatchers.IO) {
            try {
                val currentUser = userDataManager.user()
                // first() reads only the current value of each flow, so later config or profile
                // changes do not affect a request already in progress.
                val appConfig = appConfigDataManager.getConfig().first()
                val profile = userDataManager.getSelectedProfile().first()

                return@withContext if (currentUser != null && appConfig != null && profile != null) {
                    val api =
                        "${appConfig.apiBaseUrl}/api/v1/get/subscribe_user/${appConfig.apiKey}/${currentUser.sid}"
                    // The constructor takes type before id, the reverse of this method's
                    // parameters.
                    val subscribeRequest = SubscribeRequest(type, id, profile.id)

                    val response = exploreClient.subscribeToMovieAlert(api, subscribeRequest)
                    // A non-2xx status also yields null, so callers cannot tell it apart from
                    // missing local data.
                    if (response.isSuccessful) response.body() else null
                } else null
            } catch (_: Exception) {
                null
            }
        }

    suspend fun subscriptionStatus(id: Int, type: Int): MovieAlertResponse? =
        withContext(Dispatchers.IO) {
            try {
                val currentUser = userDataManager.user()
                val appConfig = appConfigDataManager.getConfig().first()
                val profile = userDataManager.getSelectedProfile().first()

                return@withContext if (currentUser != null && appConfig != null && profile != null) {
                    val api =
                        "${appConfig.apiBaseUrl}/api/v1/get/user_subscription_status/${appConfig.apiKey}/${currentUser.sid}"
                    val response = exploreClient.subscriptionStatus(api, profile.id, id, type)
                    if (response.isSuccessful) response.body() else null
                } else null
            } catch (_: Exception) {
                null
            }
        }

    suspend fun tab(tab: String): TabResponse? =
        withContext(Dispatchers.IO) {
            try {
                val currentUser = userDataManager.user()
                val profile = userDataManager.getSelectedProfile().first()
                val appConfig = appConfigDataManager.getConfig().first()

                return@withContext if (currentUser != null && appConfig != null && profile != null) {
                    val api =
                        "${appConfig.apiBaseUrl}/api/v1/get/tab/${appConfig.apiKey}/${currentUser.sid}"
                    // Each flag is sent as 1 or 0 and read on its own, so a profile can send both
                    // as 1.
                    val kid = if (profile.isChildProfile) 1 else 0
                    val adult = if (profile.isAdultProfile) 1 else 0
                    val profileId = profile.id
                    val language = profile.displayLanguage
                    val response = exploreClient.tab(api, kid, adult, profileId, tab, language)
                    if (response.isSuccessful) response.body() else null
                } else null
            } catch (_: Exception) {
                null
            }
        }

}
