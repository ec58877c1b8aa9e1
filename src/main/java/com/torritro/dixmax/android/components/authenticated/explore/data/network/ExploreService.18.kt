package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Every call here returns null for any failure, whether the user or config is missing, the
 * response is unsuccessful, or an exception is thrown, so callers cannot tell these cases apart.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {
    /**
     * API call function to change the pin code of the user profile
     */
    suspend fun updateProfilePin(pin: String, password: String, profileId: Int): UpdateProfileResponse? {
        // The work runs on the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                // first() takes only the current config and stops collecting, so a later config
                // change applies on the next call.
                val appConfig = appConfigDataManager.getConfig().first()
                
                val response = if (user != null && appConfig != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/update_user_profile_pin/${appConfig.apiKey}/${user.sid}/$profileId"
                    exploreClient.updateProfilePin(url, password, pin)
                } else null
                
                // A successful response with an empty body still yields null.
                if (response?.isSuccessful == true) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * API call function to retrieve the profile information
     */
    suspend fun userProfile(profileId: Int): UserProfileResponse? {
        return withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.getConfig().first()
                
                val response = if (user != null && appConfig != null) {
                    // The profile id goes last in the path, after the session id.
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/user_profile/${appConfig.apiKey}/${user.sid}/$profileId"
                    exploreClient.userProfile(url)
                } else null
                
                if (response?.isSuccessful == true) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * API call to retrieve all user profiles
     */
    suspend fun userProfiles(): UserProfilesResponse? {
        return withContext(Dispatchers.IO) {
            try {
                val user = userDataManager.user()
                val appConfig = appConfigDataManager.getConfig().first()
                
                val response = if (user != null && appConfig != null) {
                    val url = "${appConfig.apiBaseUrl}/api/v1/get/user_profiles/${appConfig.apiKey}/${user.sid}"
                    exploreClient.userProfiles(url)
                } else null
                
                if (response?.isSuccessful == true) response.body() else null
            } catch (e: Exception) {
                null
            }
        }
    }
}
