/*
 * Gson model that pairs an episode's data with its watched value.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.google.gson.annotations.SerializedName

data class Episode(
    @SerializedName("viewed") val watched: Int,
    @SerializedName("episode") val data: EpisodeData,
)
