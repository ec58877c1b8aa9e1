/*
 * Gson model of an add-comment reply, holding only its JSON status code.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class AddCommentResponse(
    @SerializedName("code")
    val code: Int
)
