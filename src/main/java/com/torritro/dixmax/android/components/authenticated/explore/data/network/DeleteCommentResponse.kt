/*
 * Gson model that keeps just the integer "code" field from a JSON reply, and skips every other
 * key.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class DeleteCommentResponse(
    @SerializedName("code")
    val code: Int
)
