/*
 * Holds the continue-watching payload that Gson fills from JSON: the "series" and "movies" objects
 * become two separate string-keyed maps of Ficha.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.google.gson.annotations.SerializedName

data class ContinueWatchingResponseData(
    @SerializedName("series")
    val tvShows: Map<String, Ficha>,
    @SerializedName("movies")
    val movies: Map<String, Ficha>
)
