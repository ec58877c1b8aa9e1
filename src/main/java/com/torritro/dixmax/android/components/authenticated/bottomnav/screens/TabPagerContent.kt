package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.AllLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Catalog
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Favorites
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.FavoritesLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Following
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.MyLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Pending
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Watched

// Renders the page selected in [pagerState]; [variant] picks the set of tabs.
class TabPagerContent(
    val pagerState: PagerState,
    val navController: NavController,
    val variant: Int
) : (PagerScope, Int, Composer, Int) -> Unit {

    /**
     * Variant 0 has three list pages, variant 1 has four catalog pages, and any other variant has
     * five. The page is chosen from pagerState.k(), and the index argument is not read.
     */
    override fun invoke(scope: PagerScope, index: Int, composer: Composer, flags: Int) {
        when (variant) {
            // Pages 0 to 2 map to AllLists, FavoritesLists and MyLists. Any other page value calls
            // M and then E with nothing drawn between them.
            0 -> when (pagerState.k()) {
                0 -> {
                    // Every branch, including the empty ones, calls M with its own constant and
                    // then a matching E. Keep that pairing when adding a page.
                    composer.M(-621946329)
                    AllLists(navController, composer, 0)
                    composer.E()
                }
                1 -> {
                    composer.M(-621944243)
                    FavoritesLists(navController, composer, 0)
                    composer.E()
                }
                2 -> {
                    composer.M(-621941978)
                    MyLists(navController, composer, 0)
                    composer.E()
                }
                else -> {
                    composer.M(-2107600702)
                    composer.E()
                }
            }
            // Variant 1 passes false to every page and the last variant passes true. Otherwise
            // both use the same screens, except that the last variant adds Following.
            1 -> when (pagerState.k()) {
                0 -> {
                    composer.M(-1378825608)
                    Catalog(navController, false, composer, 48)
                    composer.E()
                }
                1 -> {
                    composer.M(-1378823110)
                    Favorites(navController, false, composer, 48)
                    composer.E()
                }
                2 -> {
                    composer.M(-1378820552)
                    Pending(navController, false, composer, 48)
                    composer.E()
                }
                3 -> {
                    composer.M(-1378818056)
                    Watched(navController, false, composer, 48)
                    composer.E()
                }
                else -> {
                    composer.M(201647106)
                    composer.E()
                }
            }
            else -> when (pagerState.k()) {
                // The order here is Catalog, Following, Favorites, Pending, Watched, so each page
                // after Catalog sits one index later than in variant 1.
                0 -> {
                    composer.M(1506900019)
                    Catalog(navController, true, composer, 48)
                    composer.E()
                }
                1 -> {
                    composer.M(1506902485)
                    Following(navController, true, composer, 48)
                    composer.E()
                }
                2 -> {
                    composer.M(1506905013)
                    Favorites(navController, true, composer, 48)
                    composer.E()
                }
                3 -> {
                    composer.M(1506907539)
                    Pending(navController, true, composer, 48)
                    composer.E()
                }
                4 -> {
                    composer.M(1506910003)
                    Watched(navController, true, composer, 48)
                    composer.E()
                }
                else -> {
                    // An out-of-range page draws nothing rather than failing.
                    composer.M(-535364090)
                    composer.E()
                }
            }
        }
    }
}
