/*
 * Gson model of an add-profile reply, where the JSON key msg fills the property named message.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class AddProfileResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("profileId")
    val profileId: Int,
    @SerializedName("msg")
    val message: String
)
