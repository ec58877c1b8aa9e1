/*
 * Gson model that pairs a Ficha, read from the JSON "info" key, with the user's list mark, read as
 * nullable raw text from the "user" key.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.core.api.MovieListMark
import com.google.gson.annotations.SerializedName

data class RandomMovieResult(
    @SerializedName("info") val ficha: Ficha,
    @SerializedName("user") val marked: String?,
) {
    /**
     * Matches the raw text exactly and case-sensitively: "pending" gives Pending, while null or
     * any unlisted string such as "Viewed" gives None.
     */
    val markedAs: MovieListMark
        get() =
            when (marked) {
                "viewed" -> MovieListMark.Watched
                "pending" -> MovieListMark.Pending
                "following" -> MovieListMark.Following
                "favorite" -> MovieListMark.Favorite
                else -> MovieListMark.None
            }
}
