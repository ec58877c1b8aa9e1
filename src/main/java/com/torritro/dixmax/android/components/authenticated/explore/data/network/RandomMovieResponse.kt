/*
 * Gson response wrapper with a numeric code and one RandomMovieResult as its result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class RandomMovieResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: RandomMovieResult,
)
