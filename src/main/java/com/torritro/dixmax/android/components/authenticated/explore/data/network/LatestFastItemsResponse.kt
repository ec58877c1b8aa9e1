/*
 * Binds a JSON body whose "result" array Gson turns into LatestItemFast UI models, next to a
 * numeric "code".
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LatestItemFast
import com.google.gson.annotations.SerializedName

data class LatestFastItemsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: List<LatestItemFast>
)
