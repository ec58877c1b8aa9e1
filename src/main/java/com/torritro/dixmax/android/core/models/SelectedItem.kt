/*
 * Holds an item's id, optional title, type, year and poster, and derives a full poster URL.
 */
package com.torritro.dixmax.android.core.models

import com.torritro.dixmax.android.core.resources.Tmdb

data class SelectedItem(
    val id: Int,
    val title: String? = null,
    val type: Int? = null,
    val year: Int? = null,
    val poster: String? = null
) {
    val posterUrl: String?
        get() = poster?.let { path ->
            val base = if (path.contains("http")) path else Tmdb.Poster.url + path
            base.replace("http://", "https://")
        }
}
