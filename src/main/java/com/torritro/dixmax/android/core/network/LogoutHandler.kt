package com.torritro.dixmax.android.core.network

import com.torritro.dixmax.android.core.persistence.UserDataManager
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class LogoutHandler @Inject constructor(
    private val userDataManager: UserDataManager
) {
    /**
     * This blocks the calling thread until clear() finishes, so call it from a background thread.
     */
    fun logout() {
        // runBlocking espera hasta que se terminan de limpiar los datos del usuario.
        runBlocking(EmptyCoroutineContext) {
            userDataManager.clear()
        }
    }
}
