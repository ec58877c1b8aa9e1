/*
 * The JSON key "episodes" holds a list of per-season groups, so the property is named seasons.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class EpisodesResult(
    @SerializedName("episodes")
    val seasons: List<EpisodesList>
)
