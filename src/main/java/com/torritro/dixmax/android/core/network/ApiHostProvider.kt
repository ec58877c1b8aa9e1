/*
 * Tracks the host of the saved API base URL so outgoing requests can be checked against it. A
 * collector launched in the application scope trims the URL and its trailing slashes, ignores
 * repeated values and stores the parsed host atomically, which isApiRequest then reads.
 */
package com.torritro.dixmax.android.core.network

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Singleton
class ApiHostProvider @Inject constructor(
    private val appConfigDataManager: AppConfigDataManager,
    @ApplicationScope appScope: CoroutineScope
) {
    private val hostRef = AtomicReference<String?>(null)

    init {
        // Mantiene el host actual de la API según la configuración guardada.
        appScope.launch {
            appConfigDataManager.config
                .map { it.apiBaseUrl.trim().trimEnd('/') }
                .distinctUntilChanged()
                .collect { hostRef.set(it.toHttpUrlOrNull()?.host) }
        }
    }

    fun isApiRequest(url: HttpUrl): Boolean {
        // Until the first config emission, or if the URL fails to parse, the host is null and no
        // request is treated as an API request.
        val host = hostRef.get() ?: return false
        return url.host == host
    }
}
