/*
 * Gson-mapped reply whose JSON msg field is read into message.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class UpdateFcmResponse(
    @SerializedName("msg") val message: String
)
