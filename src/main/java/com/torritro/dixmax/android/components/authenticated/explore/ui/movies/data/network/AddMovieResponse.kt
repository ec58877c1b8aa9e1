package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network

import com.google.gson.annotations.SerializedName

/**
 * Code 0 means the title was added to the catalogue.
 */
data class AddMovieResponse(
    @SerializedName("code")
    val code: Int
)
