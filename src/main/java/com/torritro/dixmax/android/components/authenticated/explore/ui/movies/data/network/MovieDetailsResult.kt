package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.MovieViews
import com.torritro.dixmax.android.core.api.MovieListMark
import com.google.gson.annotations.SerializedName

/**
 * views and the user's mark come beside the ficha and are copied into it by the caller.
 */
data class MovieDetailsResult(
    @SerializedName("ficha") val ficha: Ficha?,
    @SerializedName("views") val views: MovieViews?,
    @SerializedName("markedAs") val marked: String?,
) {
    /**
     * Same strings as RandomMovieResult.user; null or any other string gives None.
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
