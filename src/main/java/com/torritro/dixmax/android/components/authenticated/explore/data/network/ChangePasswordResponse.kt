/*
 * Gson model of a password-change reply, read only for its status code.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("code")
    val code: Int
)
