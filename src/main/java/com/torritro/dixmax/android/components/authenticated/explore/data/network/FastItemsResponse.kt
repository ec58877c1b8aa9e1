/*
 * Maps a JSON body with a numeric "code" and a "result" array onto a list of FastItem models
 * through Gson.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem
import com.google.gson.annotations.SerializedName

data class FastItemsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: List<FastItem>
)
