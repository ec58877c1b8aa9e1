package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network

import com.google.gson.annotations.SerializedName

/**
 * marked counts the items the mark applied to; 0 means nothing changed.
 */
data class MarkMovieAsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("marked")
    val marked: Int
)
