/*
 * Gson model of a comment listing whose result list is nullable and must be null-checked before it
 * is iterated.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.Comment
import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: List<Comment>?
)
