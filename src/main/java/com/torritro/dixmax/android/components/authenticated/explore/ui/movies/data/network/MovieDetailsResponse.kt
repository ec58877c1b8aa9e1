package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields directly, so a missing "result" is null despite the non-null type.
 */
data class MovieDetailsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: MovieDetailsResult
)
