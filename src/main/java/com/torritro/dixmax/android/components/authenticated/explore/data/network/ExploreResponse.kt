/*
 * Gson fills it from the JSON keys code and result, and result holds the fichas list.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class ExploreResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ExploreResult
)
