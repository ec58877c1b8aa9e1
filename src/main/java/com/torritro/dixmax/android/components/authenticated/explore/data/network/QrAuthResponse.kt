/*
 * Gson response model that carries only the numeric code field.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class QrAuthResponse(
    @SerializedName("code") val code: Int,
)
