package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

/**
 * Code 0 means the episode or season was marked.
 */
data class MarkSeasonAsWatchedResponse(
    @SerializedName("code")
    val code: Int
)
