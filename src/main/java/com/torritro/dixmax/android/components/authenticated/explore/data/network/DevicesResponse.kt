/*
 * Gson model whose integer "code" sits beside a nested "result" object, which Gson parses as
 * DevicesResult.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class DevicesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: DevicesResult
)
