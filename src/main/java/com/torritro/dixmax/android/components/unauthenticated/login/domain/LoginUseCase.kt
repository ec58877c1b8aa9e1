/*
 * Exposes login operations to callers by passing each call straight to LoginRepository, with no
 * checks or changes of its own. Invoking the object runs an email and password login. The other
 * two methods request a password reset and a fire login by id.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.domain

import com.torritro.dixmax.android.components.unauthenticated.login.data.LoginRepository
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.FireLoginResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.ForgetPasswordResponse
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginResponse

import javax.inject.Inject

class LoginUseCase @Inject constructor(private val repository: LoginRepository) {
    /**
     * Because this is an operator invoke, callers write loginUseCase(email, password). Empty
     * strings reach the repository unchanged.
     */
    suspend operator fun invoke(email: String, password: String): LoginResponse =
        repository.login(email, password)

    suspend fun forgetPassword(forgetPasswordEmail: String): ForgetPasswordResponse =
        repository.forgetPassword(forgetPasswordEmail)

    /**
     * profileId defaults to null, so callers passing only an id send that id as the profile id.
     */
    suspend fun fireLogin(id: Int, profileId: Int? = null): FireLoginResponse =
        repository.fireLogin(id, profileId)
}
