/*
 * Passes login, login by user and profile ids, and password-reset requests straight to the
 * injected LoginService. It returns that service's responses unchanged, with no caching or checks.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data

import com.torritro.dixmax.android.components.unauthenticated.login.data.network.FireLoginResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.ForgetPasswordResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginService

import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val api: LoginService
) {
    /**
     * Suspends until the service answers, and any exception the service throws reaches the caller.
     */
    suspend fun login(user: String, password: String): LoginResponse {
        return api.login(user, password)
    }
    /**
     * profileId may be null and is forwarded as is.
     */
    suspend fun fireLogin(userId: Int, profileId: Int?): FireLoginResponse {
        return api.fireLogin(userId, profileId)
    }
    /**
     * The email goes to the service unchecked.
     */
    suspend fun forgetPassword(email: String): ForgetPasswordResponse {
        return api.forgetPassword(email)
    }
}
