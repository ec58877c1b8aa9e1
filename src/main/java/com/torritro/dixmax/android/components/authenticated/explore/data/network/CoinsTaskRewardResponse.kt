/*
 * Gson model whose result is nullable and defaults to null, so callers must null-check it.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class CoinsTaskRewardResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: CoinsTaskRewardResult? = null
)
