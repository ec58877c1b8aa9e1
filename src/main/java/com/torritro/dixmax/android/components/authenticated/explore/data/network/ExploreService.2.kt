package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network.AddMovieResponse
import com.torritro.dixmax.android.core.helpers.encodeBase64
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Each call reads the stored user and app config and runs on the IO dispatcher. It returns null
 * when either is missing, when the response is not successful, or when anything throws, so callers
 * cannot tell these cases apart.
 */
class ExploreService(
    private val exploreClient: ExploreClient,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) {

    suspend fun addMovie(id: Int, type: Int): AddMovieResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            // Only the first emitted config is used; later updates do not affect this request.
            val config = appConfigDataManager.getConfig().first()
            user?.let {
                config?.let {
                    // Inside config?.let, `it` is the config; the user is reached through `user`,
                    // not `it`.
                    val url = "${it.apiBaseUrl}/api/v1/get/add/ficha/${it.apiKey}/${user.sid}/$id/$type"
                    val response = exploreClient.addMovie(url)
                    if (response.isSuccessful) {
                        return@withContext response.body()
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    suspend fun addProfile(profileName: String, profileType: Int, profileImage: String): AddProfileResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            user?.let {
                config?.let {
                    val url = "${it.apiBaseUrl}/api/v1/get/add_user_profile/${it.apiKey}/${user.sid}"
                    val response = exploreClient.addProfile(url, profileName, profileImage, profileType)
                    if (response.isSuccessful) {
                        return@withContext response.body()
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    suspend fun alertFichas(type: Int): AlertFichasResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            val profile = userDataManager.getSelectedProfile().first()
            user?.let {
                config?.let {
                    // A selected profile is also required here; without one no request is sent and
                    // null is returned.
                    profile?.let { selectedProfile ->
                        val url = "${it.apiBaseUrl}/api/v1/get/alert_fichas/${it.apiKey}/${user.sid}/$type"
                        val response = exploreClient.alertFichas(url, selectedProfile.id)
                        if (response.isSuccessful) {
                            return@withContext response.body()
                        }
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    suspend fun authorizeQr(qrCode: String): QrAuthResponse? = withContext(Dispatchers.IO) {
        try {
            val user = userDataManager.user()
            val config = appConfigDataManager.getConfig().first()
            user?.let {
                config?.let {
                    val url = "${it.apiBaseUrl}/api/v1/get/authqr/${it.apiKey}/${user.sid}"
                    // Escape the scanned text so it cannot break out of the JSON string
                    val escapedQr = qrCode.replace("\\", "\\\\").replace("\"", "\\\"")
                    // Backslashes are escaped before quotes, so the backslash added in front of a
                    // quote is not doubled. For example, a"b becomes a\"b. The whole JSON text is
                    // then Base64 encoded.
                    val body = """{"qr":"$escapedQr", "sid":"${user.sid}"}""".encodeBase64()
                    val response = exploreClient.authorizeQr(url, body)
                    if (response.isSuccessful) {
                        return@withContext response.body()
                    }
                }
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

}
