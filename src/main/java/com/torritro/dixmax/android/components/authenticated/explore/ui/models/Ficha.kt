/*
 * Models one title decoded by Gson from JSON, plus getters derived from the raw fields. The image
 * getters join a Tmdb base URL with the stored path, and genres splits the comma-separated text.
 * The progress getters convert milliseconds to minutes, and toSelectedItem projects the title onto
 * SelectedItem.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.torritro.dixmax.android.core.api.MovieListMark
import com.torritro.dixmax.android.core.models.SelectedItem
import com.torritro.dixmax.android.core.resources.Tmdb
import com.google.gson.annotations.SerializedName

/**
 * A movie or TV show. type is 1 for a TV show and 0 for a movie, the same 1/0 used in the
 * movies_detail route. Every parameter has a default, so Kotlin emits a no-argument constructor
 * and Gson starts from these defaults: absent keys and the transient markedAs never end up null,
 * which copy() would reject.
 */
data class Ficha(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("originalTitle") val originalTitle: String? = null,
    @SerializedName("year") val year: String? = null,
    @SerializedName("poster") val posterPath: String? = null,
    @SerializedName("cover") val coverPath: String? = null,
    @SerializedName("trailer") val trailer: String? = null,
    @SerializedName("genres") val genresText: String? = null,
    @SerializedName("sinopsis") val sinopsis: String? = null,
    @SerializedName("pegi") val pegi: Int = 0,
    @SerializedName("quality") val quality: String = "",
    @SerializedName("seasons") val seasons: Int = 0,
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("hasFastServer") val hasFastServer: Boolean = false,
    @SerializedName("match") val match: Int = 0,
    @SerializedName("popularity") val popularity: Double = 0.0,
    @SerializedName("views") val views: MovieViews? = null,
    // Continue-watching progress, filled from the fire endpoints.
    @SerializedName("season") val season: Int? = null,
    @SerializedName("episode") val episode: Int? = null,
    @SerializedName("episodeTitle") val episodeTitle: String? = null,
    @SerializedName("timeMs") val timeMs: Long? = null,
    @SerializedName("durationContinue") val durationContinue: Long? = null,
    @SerializedName("date") val date: Long? = null,
    @SerializedName("watched") val watched: Boolean = false,
    /**
     * Not in the JSON: callers copy it in from the response that carries the user's mark.
     */
    @Transient val markedAs: MovieListMark = MovieListMark.None,
) {
    // MovieDetailScreen branches on this to choose the series layout over the movie one.
    val isTvShow get() = type == 1

    /**
     * Rebuilt on every read from Tmdb.Poster.url plus posterPath.
     */
    val poster get() = "${Tmdb.Poster.url}$posterPath"

    // Same pattern as poster, with the Tmdb.Cover base URL; the detail page and the featured home
    // item load it.
    val cover get() = "${Tmdb.Cover.url}$coverPath"

    /**
     * genres arrives as one comma-separated string, e.g. "Drama, Action".
     */
    val genres get() = genresText?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    // Null when the views key was absent from the JSON.
    val movieViews get() = views

    /**
     * A title with saved progress is one to continue watching.
     */
    val isContinueWatching get() = (timeMs ?: 0L) > 0

    // Progress and length in whole minutes, the unit displayableHour expects.
    val time get() = (timeMs ?: 0L) / 60_000
    // Integer division truncates: 5_400_000 ms gives 90, 119_999 ms gives 1, and a null value
    // gives 0.
    val duration get() = (durationContinue ?: 0L) / 60_000

    // year becomes an Int only when it is fully numeric: "2019" gives 2019, while "2019-2021" or
    // null give null. The poster passed on is the built URL, not the path.
    fun toSelectedItem() = SelectedItem(id, title, type, year?.toIntOrNull(), poster)
}
