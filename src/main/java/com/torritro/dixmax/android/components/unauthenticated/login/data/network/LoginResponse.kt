/*
 * Gson model of the login reply: the numeric "code" field, and the "result" object parsed into a
 * User.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data.network

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val user: User
)
