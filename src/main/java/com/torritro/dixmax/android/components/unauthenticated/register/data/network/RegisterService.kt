package com.torritro.dixmax.android.components.unauthenticated.register.data.network

import com.torritro.dixmax.android.core.helpers.encodeBase64
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import org.json.JSONObject

class RegisterService @Inject constructor(
    private val registerClient: RegisterClient,
    private val appConfigDataManager: AppConfigDataManager
) {
    suspend fun register(email: String, password: String, username: String): RegisterResponse {
        // Reads the stored config and sends the request on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // first() takes the current config snapshot rather than collecting later updates.
            val config = appConfigDataManager.config.first()
            // Username, password and email are JSON-quoted, so quotes or backslashes in them stay
            // inside their string values.
            val response = config?.let {
                // The API key is a path segment, so the URL is rebuilt from config on every call.
                val url = "${config.apiBaseUrl}/api/v1/get/register/${config.apiKey}"
                // Registration payload is sent as Base64-encoded JSON
                val data =
                    "{\"username\": ${JSONObject.quote(username)}, \"pass\": ${JSONObject.quote(password)}, \"email\": ${JSONObject.quote(email)}}".encodeBase64()
                registerClient.register(url, data)
            }
            // A non-success answer has no body; it comes back as code -1, which the view model,
            // like any code it does not know, shows as a server error.
            response?.body() ?: RegisterResponse(code = -1)
        }

    }
}
