/*
 * Gson model that reads an integer "code" and a "msg" string, and exposes "msg" as message.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class DeleteProfileResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val message: String
)
