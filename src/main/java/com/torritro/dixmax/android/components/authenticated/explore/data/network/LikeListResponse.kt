/*
 * Pairs a numeric "code" with a single LikeListResult object read from the JSON "result" field.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.LikeListResult
import com.google.gson.annotations.SerializedName

data class LikeListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: LikeListResult
)
