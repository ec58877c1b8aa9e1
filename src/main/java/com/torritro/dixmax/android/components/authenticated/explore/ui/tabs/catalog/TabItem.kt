/*
 * Defines the tabs of a library catalog screen. Each subclass pairs a filled and an outlined icon
 * with a route and a CatalogSource. The caller supplies the title, a NavController and a
 * media-type flag. For one media type, four of the five subclasses resolve to the same route
 * string. The catalogSource value, not the route, is what tells those four apart.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTimeFilled
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.RssFeed
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.RemoveRedEye
import androidx.compose.material.icons.outlined.RssFeed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import com.torritro.dixmax.android.core.sources.CatalogSource

/**
 * Holds values only. iconSelected and iconUnselected are the two states of one icon, and
 * catalogSource names the CatalogSource entry the tab stands for.
 */
open class TabItem(
    val title: String,
    val iconSelected: ImageVector,
    val iconUnselected: ImageVector,
    val route: String,
    val catalogSource: CatalogSource
) {
    /**
     * The flag picks the route: true gives "tv_shows_tab_catalog", and the default false gives
     * "movies_tab_catalog". TabPending, TabWatched and TabFavorites choose their route the same
     * way.
     */
    class TabCatalog(
        title: String,
        navController: NavController,
        isLibraryMediaTypeTvShows: Boolean = false
    ) : TabItem(
        title = title,
        iconSelected = Icons.Filled.Explore,
        iconUnselected = Icons.Outlined.Explore,
        route = if (isLibraryMediaTypeTvShows) "tv_shows_tab_catalog" else "movies_tab_catalog",
        catalogSource = CatalogSource.Explore
    )

    /**
     * Shares TabCatalog's route for the same flag and differs only in its icons and
     * CatalogSource.Pending.
     */
    class TabPending(
        title: String,
        navController: NavController,
        isLibraryMediaTypeTvShows: Boolean = false
    ) : TabItem(
        title = title,
        iconSelected = Icons.Filled.AccessTimeFilled,
        iconUnselected = Icons.Outlined.AccessTime,
        route = if (isLibraryMediaTypeTvShows) "tv_shows_tab_catalog" else "movies_tab_catalog",
        catalogSource = CatalogSource.Pending
    )

    class TabWatched(
        title: String,
        navController: NavController,
        isLibraryMediaTypeTvShows: Boolean = false
    ) : TabItem(
        title = title,
        iconSelected = Icons.Filled.RemoveRedEye,
        iconUnselected = Icons.Outlined.RemoveRedEye,
        route = if (isLibraryMediaTypeTvShows) "tv_shows_tab_catalog" else "movies_tab_catalog",
        catalogSource = CatalogSource.Watched
    )

    /**
     * Uses CatalogSource.Favorite, the only subclass here to do so.
     */
    class TabFavorites(
        title: String,
        navController: NavController,
        isLibraryMediaTypeTvShows: Boolean = false
    ) : TabItem(
        title = title,
        iconSelected = Icons.Filled.Favorite,
        iconUnselected = Icons.Outlined.FavoriteBorder,
        route = if (isLibraryMediaTypeTvShows) "tv_shows_tab_catalog" else "movies_tab_catalog",
        catalogSource = CatalogSource.Favorite
    )

    /**
     * The route is the fixed literal "tv_shows_tab_following" whatever isLibraryMediaTypeTvShows
     * is, so movies and TV shows get the same value.
     */
    class TabFollowing(
        title: String,
        navController: NavController,
        isLibraryMediaTypeTvShows: Boolean = false
    ) : TabItem(
        title = title,
        iconSelected = Icons.Filled.RssFeed,
        iconUnselected = Icons.Outlined.RssFeed,
        route = "tv_shows_tab_following",
        catalogSource = CatalogSource.Following
    )
}
