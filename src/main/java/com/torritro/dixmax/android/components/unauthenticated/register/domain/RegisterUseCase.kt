/*
 * Domain entry point the view model calls like a function; it forwards email, password and
 * username to RegisterRepository and returns the response, whose code the view model interprets.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.domain

import com.torritro.dixmax.android.components.unauthenticated.register.data.RegisterRepository
import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterResponse

import javax.inject.Inject

class RegisterUseCase @Inject constructor(
    private val repository: RegisterRepository
) {
    suspend operator fun invoke(email: String, password: String, username: String): RegisterResponse {
        return repository.register(email, password, username)
    }
}
