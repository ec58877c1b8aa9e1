package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network

import com.google.gson.annotations.SerializedName

/**
 * Code 0 means the title's metadata was refreshed.
 */
data class MovieUpdateResponse(
    @SerializedName("code")
    val code: Int
)
