package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.AllLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Catalog
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Favorites
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.FavoritesLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Following
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.MyLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Pending
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Watched

/**
 * Renders the page selected in [pagerState]; [variant] picks the set of tabs. Variant 0 has three
 * list pages, variant 1 has four catalog pages, and any other variant has five. The page is chosen
 * from pagerState.currentPage, not from the page index the pager hands to its content.
 */
@Composable
fun TabPagerContent(
    pagerState: PagerState,
    navController: NavController,
    variant: Int
) {
    when (variant) {
        // Pages 0 to 2 map to AllLists, FavoritesLists and MyLists. Any other page value draws
        // nothing.
        0 -> when (pagerState.currentPage) {
            0 -> AllLists(navController)
            1 -> FavoritesLists(navController)
            2 -> MyLists(navController)
        }
        // Variant 1 passes false to every page and the last variant passes true. Otherwise
        // both use the same screens, except that the last variant adds Following.
        1 -> when (pagerState.currentPage) {
            0 -> Catalog(navController, false)
            1 -> Favorites(navController, false)
            2 -> Pending(navController, false)
            3 -> Watched(navController, false)
        }
        else -> when (pagerState.currentPage) {
            // The order here is Catalog, Following, Favorites, Pending, Watched, so each page
            // after Catalog sits one index later than in variant 1. An out-of-range page draws
            // nothing rather than failing.
            0 -> Catalog(navController, true)
            1 -> Following(navController, true)
            2 -> Favorites(navController, true)
            3 -> Pending(navController, true)
            4 -> Watched(navController, true)
        }
    }
}
