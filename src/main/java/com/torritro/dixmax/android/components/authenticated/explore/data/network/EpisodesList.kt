/*
 * Groups one season number with its episodes; Gson reads the JSON key "episodesList" into the
 * property named episodes.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Episode
import com.google.gson.annotations.SerializedName

data class EpisodesList(
    @SerializedName("season")
    val season: Int,
    @SerializedName("episodesList")
    val episodes: List<Episode>
)
