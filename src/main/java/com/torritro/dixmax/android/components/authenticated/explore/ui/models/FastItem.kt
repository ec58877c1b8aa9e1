package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.google.gson.annotations.SerializedName

/**
 * One fast-link request. ficha is the title's id and id the request's own id; weight is the
 * request's priority rank.
 */
data class FastItem(
    @SerializedName("id") val id: Int,
    @SerializedName("ficha") val ficha: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("title") val title: String,
    @SerializedName("season") val season: Int,
    @SerializedName("episode") val episode: Int,
    @SerializedName("seasonStatic") val seasonStatic: Int,
    @SerializedName("weight") val weight: Int,
) {
    /**
     * type 1 is a TV show, as for Ficha.
     */
    val isTvShow get() = type == 1
}
