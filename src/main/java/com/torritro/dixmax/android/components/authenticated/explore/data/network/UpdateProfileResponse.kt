/*
 * Gson-mapped reply holding a status code and a msg text exposed as message.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val message: String
)
