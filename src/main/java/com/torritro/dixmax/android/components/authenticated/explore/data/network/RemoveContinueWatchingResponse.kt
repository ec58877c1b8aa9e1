/*
 * Gson response model that holds only the text read from the JSON "msg" key.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class RemoveContinueWatchingResponse(
    @SerializedName("msg") val message: String,
)
