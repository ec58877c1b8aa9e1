/*
 * Each home rail is a singleton pairing a source string with a title string resource, and the
 * sealed set lets a when over HomeContentSource be exhaustive without an else branch.
 */
package com.torritro.dixmax.android.core.sources

import androidx.annotation.StringRes
import com.torritro.dixmax.android.R

sealed class HomeContentSource(val source: String, @StringRes val titleResource: Int) {

    object Pending : HomeContentSource("pending", R.string.home_rail_title_pending)

    object TopTenMovie : HomeContentSource("top_ten_movie", R.string.home_rail_title_top_10_movies)

    object TopTenTv : HomeContentSource("top_ten_tv", R.string.home_rail_title_top_10_tv)

    object RecommendedMovies :
        HomeContentSource("recommended_movies", R.string.home_rail_title_recommended_movies)

    object RecommendedTvShows :
        HomeContentSource("recommended_tv_shows", R.string.home_rail_title_recommended_tv_shows)

    object Novels : HomeContentSource("novels", R.string.home_rail_title_novels)

    object Popular : HomeContentSource("popular", R.string.home_rail_title_popular)

    object Favorite : HomeContentSource("favorite", R.string.home_rail_title_favorites)

    object Following : HomeContentSource("following", R.string.home_rail_title_shows_following)

    object Viewed : HomeContentSource("viewed", R.string.home_rail_title_recently_watched)

    object ContinueWatching :
        HomeContentSource("continue_watching", R.string.home_rail_title_continue_watching)
}
