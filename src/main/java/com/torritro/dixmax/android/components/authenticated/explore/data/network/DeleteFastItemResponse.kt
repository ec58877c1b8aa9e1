/*
 * Gson model that reads only the "msg" string of a JSON reply into message.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class DeleteFastItemResponse(
    @SerializedName("msg")
    val message: String
)
