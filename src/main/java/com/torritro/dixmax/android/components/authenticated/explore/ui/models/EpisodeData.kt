package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.torritro.dixmax.android.core.resources.Tmdb
import com.google.gson.annotations.SerializedName

/**
 * One episode of the show ficha. viewed is not in this JSON object: it is copied in from the
 * enclosing Episode. As in Ficha, the defaults give Gson a no-argument constructor, so copy()
 * never meets a null in a non-null field.
 */
data class EpisodeData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("ficha") val ficha: Int = 0,
    @SerializedName("season") val season: Int = 0,
    @SerializedName("episode") val episode: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("sinopsis") val sinopsis: String? = null,
    @SerializedName("cover") val coverPath: String? = null,
    @SerializedName("date") val dateText: String? = null,
    @SerializedName("quality") val quality: String = "",
    @SerializedName("available") val available: Boolean = false,
    val viewed: Boolean = false,
) {
    /**
     * Rebuilt on every read from Tmdb.CoverEpisode.url plus coverPath.
     */
    val cover get() = "${Tmdb.CoverEpisode.url}$coverPath"
}
