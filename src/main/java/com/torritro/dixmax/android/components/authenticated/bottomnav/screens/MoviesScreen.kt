/*
 * Shows a movies screen with a row of four icon tabs above a swipeable horizontal pager with one
 * page per tab. The selected tab index is the single piece of saved state. Tapping a tab changes
 * it, and two effects keep the pager and that index matching in both directions. When a tap moves
 * to a different tab, the shared view model is asked to reset the catalog source of the tab being
 * left.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.TabItem
import com.torritro.dixmax.android.ui.theme.TabRowContentColor
import com.torritro.dixmax.android.ui.theme.TabSelectedColor
import com.torritro.dixmax.android.ui.theme.TabUnselectedColor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MoviesScreen(
    navController: NavController,
    viewModel: ExploreViewModel = hiltViewModel()
) {
    // rememberSaveable keeps the index across configuration changes and process recreation. It
    // starts at 0, the catalog tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }

    // The tab list is rebuilt on each recomposition. Its order defines the indices used by the tab
    // row, the pager and the tabs[selectedTab] lookup in onClick.
    val tabs = listOf(
        TabItem.TabCatalog(stringResource(R.string.tab_catalog), navController),
        TabItem.TabFavorites(stringResource(R.string.tab_favorites), navController),
        TabItem.TabPending(stringResource(R.string.tab_pending), navController),
        TabItem.TabWatched(stringResource(R.string.tab_watched), navController)
    )

    // The page count comes from tabs.size, so there are four pages. The initial page is taken from
    // the saved index, so a restored screen opens on the tab that was selected.
    val pagerState = rememberPagerState(initialPage = selectedTab) { tabs.size }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The empty divider lambda drops the tab row's default divider. The indicator is drawn by
        // tabIndicatorRenderer for the current index.
        TabRow(
            selectedTabIndex = selectedTab,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = TabRowContentColor,
            indicator = tabIndicatorRenderer(selectedTab),
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, item ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = {
                            // Reset the catalog of the tab being left before switching
                            if (selectedTab != index) viewModel.reset(tabs[selectedTab].catalogSource)
                            selectedTab = index
                        },
                        icon = {
                            Icon(if (selectedTab == index) item.iconSelected else item.iconUnselected, item.title)
                        },
                        selectedContentColor = TabSelectedColor,
                        unselectedContentColor = TabUnselectedColor
                    )
                }
            }
        )

        // Every page is given the same arguments. Nothing page-specific is passed here besides the
        // shared pager state.
        HorizontalPager(state = pagerState) {
            TabPagerContent(
                pagerState = pagerState,
                navController = navController,
                variant = 1
            )
        }
    }

    // Keep the pager and the selected tab in sync in both directions
    LaunchedEffect(selectedTab) {
        // Runs each time the index changes. For example, tapping tab 2 while on tab 0 animates the
        // pager across page 1 to page 2.
        pagerState.animateScrollToPage(selectedTab)
    }

    // settledPage only changes once a scroll comes to rest. After a swipe, this writes the new
    // page back to the tab. After a tap-driven scroll, it writes the same value again, so the two
    // effects do not trigger each other endlessly.
    LaunchedEffect(pagerState.settledPage) {
        selectedTab = pagerState.settledPage
    }
}
