/*
 * Gson model that maps the JSON key msg to message and data to a ContinueWatchingResponseData
 * object.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class ContinueWatchingResponse(
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: ContinueWatchingResponseData
)
