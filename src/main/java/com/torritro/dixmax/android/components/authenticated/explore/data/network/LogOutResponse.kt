package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

/**
 * Only "code" is mapped; the app ignores the reply and clears the session anyway.
 */
data class LogOutResponse(
    @SerializedName("code")
    val code: Int
)
