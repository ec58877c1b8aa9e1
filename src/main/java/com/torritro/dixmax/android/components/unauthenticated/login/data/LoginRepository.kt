package com.torritro.dixmax.android.components.unauthenticated.login.data

import com.torritro.dixmax.android.components.unauthenticated.login.data.network.FireLoginResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.ForgetPasswordResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginService

import javax.inject.Inject

/**
 * Pure pass-through to LoginService with no caching, retries or catching, so any exception from
 * api reaches the caller unchanged.
 */
class LoginRepository @Inject constructor(
    private val api: LoginService
) {
    suspend fun login(user: String, password: String): LoginResponse {
        return api.login(user, password)
    }
    /**
     * code may be null and is forwarded as is.
     */
    suspend fun fireLogin(loginType: Int, code: Int?): FireLoginResponse {
        return api.fireLogin(loginType, code)
    }
    suspend fun forgetPassword(params: String): ForgetPasswordResponse {
        return api.forgetPassword(params)
    }
}
