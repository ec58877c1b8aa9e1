/*
 * Gson-mapped reply carrying a status code and a list of home items.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class TvSoapsResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: List<MyHomeItem>
)
