/*
 * Each catalog list is a singleton holding its source string; genre is mutable on that shared
 * singleton, so every holder sees changes.
 */
package com.torritro.dixmax.android.core.sources

sealed class CatalogSource(val source: String, var genre: Int? = null) {

    object Favorite : CatalogSource("favorite")

    object Following : CatalogSource("following")

    object Search : CatalogSource("search")

    object Explore : CatalogSource("catalogo")

    object Watched : CatalogSource("viewed")

    object Pending : CatalogSource("pending")
}
