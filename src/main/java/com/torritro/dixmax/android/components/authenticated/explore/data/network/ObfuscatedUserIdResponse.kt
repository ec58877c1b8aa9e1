/*
 * Gson response model pairing a numeric code with a single string result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class ObfuscatedUserIdResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: String,
)
