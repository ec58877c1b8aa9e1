package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

/**
 * Shared by the alert status, subscribe and unsubscribe calls.
 */
data class MovieAlertResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: MovieAlertResult
)
