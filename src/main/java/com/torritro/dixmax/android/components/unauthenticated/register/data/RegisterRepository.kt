/*
 * Passes registration data straight to RegisterService and returns its response unchanged, adding
 * no state, checks or error handling of its own.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.data

import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterResponse
import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterService

import javax.inject.Inject

class RegisterRepository @Inject constructor(
    private val api: RegisterService
) {

    suspend fun register(email: String, password: String, username: String): RegisterResponse {
        return api.register(email, password, username)
    }
}
