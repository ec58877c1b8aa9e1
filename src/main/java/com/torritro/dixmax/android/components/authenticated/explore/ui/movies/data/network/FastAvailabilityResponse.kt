package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network

import com.google.gson.annotations.SerializedName

/**
 * Only "code" is mapped; nothing calls this endpoint yet.
 */
data class FastAvailabilityResponse(
    @SerializedName("code")
    val code: Int
)
