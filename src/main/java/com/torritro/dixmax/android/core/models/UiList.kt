/*
 * Holds one list's display data and derives up to four absolute HTTPS cover URLs from its stored
 * cover paths.
 */
package com.torritro.dixmax.android.core.models

import com.torritro.dixmax.android.core.resources.Tmdb

data class UiList(
    val id: Long,
    val title: String,
    val description: String?,
    val coversList: List<String>,
    val itemsCount: Int,
    val contentType: Int,
    val likesCount: Int,
    val sharesCount: Int,

    val ownerName: String,
    val shareToken: String,
    val updatedAt: String,
    val liked: Boolean,
    val isOwner: Boolean,
    val visibility: ListVisibility
) {
    val covers: List<String>
        get() = coversList.take(4).map { path ->
            val full = if (path.startsWith("http")) path else "${Tmdb.Poster.url}$path"
            // Force HTTPS
            full.replace("http://", "https://")
        }
}
