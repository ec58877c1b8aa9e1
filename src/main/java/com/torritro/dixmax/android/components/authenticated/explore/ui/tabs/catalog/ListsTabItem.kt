/*
 * Defines the tabs of a lists screen as plain data. Each subclass fixes a route string and a
 * filled/outlined icon pair, so the caller supplies only the display title. Nothing is computed:
 * every value is set once, in the subclass's superclass call.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Open so the nested subclasses can pass preset values up. All four properties are read-only vals.
 */
open class ListsTabItem(
    val title: String,
    val route: String,
    val iconSelected: ImageVector,
    val iconUnselected: ImageVector,
) {
    class TabLists(
        title: String
    ) : ListsTabItem(
        title = title,
        route = "lists",
        iconSelected = Icons.Filled.Explore,
        iconUnselected = Icons.Outlined.Explore,
    )

    /**
     * Its route string is the same literal that TabItem.TabFollowing uses.
     */
    class TabFavorites(
        title: String
    ) : ListsTabItem(
        title = title,
        route = "tv_shows_tab_following",
        iconSelected = Icons.Filled.Favorite,
        iconUnselected = Icons.Outlined.FavoriteBorder,
    )

    class TabMyLists(
        title: String
    ) : ListsTabItem(
        title = title,
        route = "my_lists",
        iconSelected = Icons.Filled.AccountCircle,
        iconUnselected = Icons.Outlined.AccountCircle,
    )

}
