package com.torritro.dixmax.android.core.network

import java.io.EOFException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject

/**
 * Logs out and turns a successful API JSON reply carrying the session-expired error (code 4) into
 * a 401.
 */
class SessionExpiryInterceptor @Inject constructor(
    private val logoutHandler: LogoutHandler,
    private val apiHostProvider: ApiHostProvider
) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Solo aplicar la lógica de caducidad de sesión a peticiones de la API.
        if (!apiHostProvider.isApiRequest(request.url)) {
            return chain.proceed(request)
        }
        
        val response = chain.proceed(request)
        val responseBody = response.body
        val contentType = responseBody?.contentType()?.toString() ?: ""
        
        // Only process JSON responses
        if (response.isSuccessful && contentType.contains("application/json")) {
            // Peek at most 1 MiB so the original response body stays unconsumed.
            val peekedSource = responseBody!!.source().peek()
            val bufferedContent = Buffer()
            // Buffers up to 1 MiB; a shorter body yields its full size. A longer body is cut off,
            // fails to parse, and the original response is returned.
            peekedSource.request(1048576L)
            var byteCount = minOf(1048576L, peekedSource.buffer.size)
            while (byteCount > 0L) {
                val read = peekedSource.read(bufferedContent, byteCount)
                if (read == -1L) {
                    throw EOFException()
                }
                byteCount -= read
            }

            // Reads only the peeked copy, so callers still get the full, unread body.
            val responseBodyString = ResponseBody.create(responseBody.contentType(), bufferedContent.size, bufferedContent).string()
            try {
                val json = JSONObject(responseBodyString)

                // Check for session expiration error structure.
                val errorMessage = json.optString("error", "")
                // The -1 default means a missing code never matches 4.
                val errorCode = json.optInt("code", -1)

                // Specifically check for the session expiration error.
                if (errorMessage.contains("la sesion esta caducado", ignoreCase = true) && errorCode == 4) {
                    // This is synchronous and immediate - no delays, no coroutines
                    logoutHandler.logout()
                    
                    // Return a 401 response to indicate authentication failure
                    return response.newBuilder()
                        .code(401)
                        .message("Session expired")
                        .build()
                }
            } catch (e: Exception) {
                // If JSON parsing fails, return original response
            }
        }

        return response
    }
}
