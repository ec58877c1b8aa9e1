/*
 * Shows a five-tab screen whose tab row and horizontal pager stay in step through the saved
 * selectedTab index. A tab click sets selectedTab, and an effect then scrolls the pager to it. A
 * swipe changes the pager's current page, and a second effect copies that page back into
 * selectedTab. Leaving a tab by clicking first resets that tab's catalog source in the shared
 * ExploreViewModel.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.TabItem
import com.torritro.dixmax.android.ui.theme.accent

@Composable
fun TVShowsScreen(navController: NavController, model: ExploreViewModel = hiltViewModel()) {
    // === Variable declaration ===
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    // The list is rebuilt on each recomposition, and its order fixes the index mapping: index 0 is
    // the catalog tab and index 4 the watched tab, so the pager gets 5 pages.
    val tabs = listOf(
        TabItem.TabCatalog(stringResource(R.string.catalog), navController),
        TabItem.TabFollowing(stringResource(R.string.following_books), navController),
        TabItem.TabFavorites(stringResource(R.string.favorites), navController),
        TabItem.TabPending(stringResource(R.string.watch_later), navController),
        TabItem.TabWatched(stringResource(R.string.watched), navController)
    )
    // initialPage reads the saved selectedTab, so after a configuration change the pager reopens
    // on the tab that was showing.
    val pagerState = rememberPagerState(initialPage = selectedTab, pageCount = { tabs.size })

    // === Main view ===
    Column(modifier = Modifier.fillMaxSize()) {
        // The indicator sits under tabPositions[selectedTab], and the empty divider lambda removes
        // the line under the row.
        TabRow(
            selectedTabIndex = selectedTab,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = accent,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                    height = 1.2.dp,
                    color = accent
                )
            },
            divider = {},
        ) {
            tabs.forEachIndexed { index, item ->
                Tab(
                    text = {
                        Text(text = item.title, style = MaterialTheme.typography.bodySmall)
                    },
                    selected = selectedTab == index,
                    selectedContentColor = accent,
                    unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    onClick = {
                        // Reset the catalog of the tab being left before switching
                        if (selectedTab != index) model.reset(tabs[selectedTab].catalogSource)
                        selectedTab = index
                    },
                )
            }
        }
        HorizontalPager(state = pagerState) {
            // Each page calls TabPagerContent with the same pager state, navController and the
            // constant 2.
            TabPagerContent(pagerState, navController, 2)
        }
    }

    // This restarts only when the tab index changes, and scrollToPage jumps without animation. For
    // example, clicking tab 3 while on tab 0 moves the pager straight to page 3.
    LaunchedEffect(key1 = selectedTab) {
        pagerState.scrollToPage(selectedTab)
    }
    // This carries a swipe back into selectedTab. After a click the page already equals
    // selectedTab, so the write changes nothing and the two effects do not keep triggering each
    // other.
    LaunchedEffect(pagerState.currentPage) {
        selectedTab = pagerState.currentPage
    }
}
