/*
 * Gson response model whose JSON "msg" key fills message, beside a numeric code.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class PinCommentResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val message: String,
)
