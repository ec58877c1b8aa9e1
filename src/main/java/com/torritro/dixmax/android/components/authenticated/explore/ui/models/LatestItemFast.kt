package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.torritro.dixmax.android.core.resources.Tmdb
import com.google.gson.annotations.SerializedName

/**
 * A title that recently got a fast link. id is the ficha id; for a series, title is the episode
 * title and movieTitle the show's.
 */
data class LatestItemFast(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("movieTitle") val movieTitle: String,
    @SerializedName("cover") val coverPath: String?,
    @SerializedName("isTvShow") val isTvShow: Boolean,
) {
    /**
     * Rebuilt on every read from Tmdb.CoverEpisode.url plus coverPath.
     */
    val cover get() = "${Tmdb.CoverEpisode.url}$coverPath"
}

/**
 * The details screen's starting state: a Ficha with only id, type and title known.
 */
fun LatestItemFast.toViewState() = Ficha(
    id = id,
    type = if (isTvShow) 1 else 0,
    title = if (isTvShow) movieTitle else title,
)
