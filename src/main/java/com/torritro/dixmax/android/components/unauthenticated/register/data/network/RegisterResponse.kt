/*
 * Gson model of the registration reply: just a numeric result code.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.data.network

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("code")
    val code: Int
)
