/*
 * Keeps in-memory paging state for each catalog source and media type, plus one genre id per media
 * type, in a single injected singleton. get creates an empty entry on first use, and clear and
 * clearAll reset entries and genres.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.core.sources.CatalogSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExploreCacheRepository @Inject constructor() {

    data class CatalogCache(
        var start: Int = 0,
        var fichas: List<Ficha> = emptyList()
    )

    private val cache = mutableMapOf<String, CatalogCache>()
    var genreIdByType: MutableMap<Boolean, Int?> = mutableMapOf(true to null, false to null)

    /**
     * The key joins the source's source value with tv or movie, so series and films from one
     * source stay apart.
     */
    private fun key(source: CatalogSource, isTv: Boolean) =
        "${source.source}_${if (isTv) "tv" else "movie"}"

    fun get(source: CatalogSource, isTv: Boolean): CatalogCache =
        cache.getOrPut(key(source, isTv)) { CatalogCache() }

    fun clear(source: CatalogSource, isTv: Boolean) {
        cache.remove(key(source, isTv))
        // Only the Explore source resets the genre, so clearing other sources keeps it.
        if (source == CatalogSource.Explore) {
            genreIdByType[isTv] = null
        }
    }

    fun clearAll() {
        cache.clear()
        genreIdByType[true] = null
        genreIdByType[false] = null
    }
}
