/*
 * Sends the login, password-reset and fire-login requests on the IO dispatcher, building each
 * address from apiBaseUrl and apiKey of the first config the data manager emits. Each method
 * returns the parsed body, and a missing config or body ends in a NullPointerException at !!.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data.network

import com.torritro.dixmax.android.core.helpers.encodeBase64
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class LoginService @Inject constructor(
    private val loginClient: LoginClient,
    private val appConfigDataManager: AppConfigDataManager
) {

    suspend fun login(email: String, password: String): LoginResponse = withContext(Dispatchers.IO) {
        val appConfig = appConfigDataManager.config.first()
        // run calls the client only when a config exists; otherwise response stays null.
        val response = appConfig?.run {
            val url = "$apiBaseUrl/api/v1/get/login/$apiKey"
            loginClient.login(url, email, password)
        }
        response?.body()!!
    }

    suspend fun forgetPassword(email: String): ForgetPasswordResponse = withContext(Dispatchers.IO) {
        val appConfig = appConfigDataManager.config.first()
        val response = appConfig?.run {
            val url = "$apiBaseUrl/api/v1/get/password/rescue/$apiKey"
            // The email is Base64-encoded before posting, unlike login, which sends it as given.
            loginClient.forgetPassword(url, email.encodeBase64())
        }
        response?.body()!!
    }

    suspend fun fireLogin(id: Int, profileId: Int?): FireLoginResponse = withContext(Dispatchers.IO) {
        val appConfig = appConfigDataManager.config.first()
        val response = appConfig?.run {
            val url = "$apiBaseUrl/api/fire/new/$apiKey/$id"
            // Without a profileId, the id doubles as the pr value, so fireLogin(7, null) sends
            // pr=7 to .../fire/new/{apiKey}/7.
            loginClient.fireLogin(url, profileId ?: id)
        }
        response?.body()!!
    }

}
