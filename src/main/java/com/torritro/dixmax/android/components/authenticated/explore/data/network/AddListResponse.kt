/*
 * Gson model pairing a JSON status code with an AddListResult read from the result key.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.AddListResult
import com.google.gson.annotations.SerializedName

data class AddListResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: AddListResult
)
