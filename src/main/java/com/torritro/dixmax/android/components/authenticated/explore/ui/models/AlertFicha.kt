/*
 * Gson model for an alert item that builds a poster URL and a TV-show flag from its fields.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.torritro.dixmax.android.core.resources.Tmdb
import com.google.gson.annotations.SerializedName

data class AlertFicha(
    @SerializedName("id") val id: Int,
    @SerializedName("poster") val posterId: String,
    @SerializedName("isSerie") val isSerie: Int,
    @SerializedName("title") val title: String,
) {
    /**
     * Recomputed on each read by appending posterId directly to the base URL.
     */
    val poster get() = "${Tmdb.Poster.url}$posterId"
    /**
     * Only exactly 1 counts as a TV show.
     */
    val isTvShow get() = isSerie == 1
}
