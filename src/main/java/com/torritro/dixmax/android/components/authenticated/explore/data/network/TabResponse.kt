/*
 * Gson response model with a numeric code and a result list of TabSection entries.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class TabResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: List<TabSection>,
)
