package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

/**
 * Whether the profile is subscribed to the title's alerts after the call.
 */
data class MovieAlertResult(
    @SerializedName("subscribed")
    val subscribed: Boolean
)
