/*
 * Sealed set of TMDB image base URLs, each with a fixed image width, for posters, episode covers
 * and covers.
 */
package com.torritro.dixmax.android.core.resources

sealed class Tmdb(val url: String) {
    object Poster : Tmdb("https://image.tmdb.org/t/p/w185")
    object CoverEpisode : Tmdb("https://image.tmdb.org/t/p/w300")
    object Cover : Tmdb("https://image.tmdb.org/t/p/w1280")
}
