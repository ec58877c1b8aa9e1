/*
 * Gson model that keeps only the integer "code" of a JSON reply.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class DisconnectDeviceResponse(
    @SerializedName("code")
    val code: Int
)
