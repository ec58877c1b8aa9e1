/*
 * Draws the lists hub and the pieces of its grid. ListsScreen pairs a TabRow with a
 * HorizontalPager on one PagerState: tapping a tab scrolls the pager, and swiping the pager moves
 * the tab highlight. ListItem renders one UiList with a cover from ListCoverPosters, plus like and
 * share controls that call ListsViewModel directly. ListCoverPosters arranges up to four poster
 * URLs as a two-by-two grid.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.AllLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.FavoritesLists
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.ListsTabItem
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.MyLists
import com.torritro.dixmax.android.core.helpers.formatCountShort
import com.torritro.dixmax.android.core.helpers.vibrateClick
import com.torritro.dixmax.android.core.models.UiList
import com.torritro.dixmax.android.ui.theme.NativeIosRed
import com.torritro.dixmax.android.ui.theme.NativeIosSecondaryText
import com.torritro.dixmax.android.ui.theme.TabRowContentColor
import kotlinx.coroutines.launch

/**
 * The lists hub: icon tabs for public, favourite and own lists over a pager with one ListsGrid each.
 */
@Composable
fun ListsScreen(navController: NavController) {
    // Rebuilt on each composition because the titles come from string resources; the order here
    // must match the page order in the pager below.
    val tabs = listOf(
        ListsTabItem.TabLists(stringResource(R.string.bottom_nav_lists)),
        ListsTabItem.TabFavorites(stringResource(R.string.favorites)),
        ListsTabItem.TabMyLists(stringResource(R.string.my_lists))
    )
    // The page-count lambda reads tabs.size, which gives three pages.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {
        // selectedTabIndex follows pagerState.currentPage, so the indicator tracks swipes as well
        // as taps.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = TabRowContentColor
        ) {
            // Each tab shows only an icon, with the title as its content description. The current
            // page's tab gets iconSelected; the others get iconUnselected.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    // Tapping the page already shown starts no scroll.
                    onClick = {
                        if (pagerState.currentPage != index) {
                            // animateScrollToPage suspends, so it runs in the composition's scope,
                            // which cancels it if the screen leaves.
                            scope.launch { pagerState.animateScrollToPage(index) }
                        }
                    },
                    icon = {
                        Icon(
                            if (pagerState.currentPage == index) tab.iconSelected else tab.iconUnselected,
                            contentDescription = tab.title
                        )
                    }
                )
            }
        }

        // Pages are composed on demand as they come into view.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                // Page indices map to tabs by position: 0 is public lists, 1 is favourites, and
                // anything else is own lists.
                0 -> AllLists(navController)
                1 -> FavoritesLists(navController)
                else -> MyLists(navController)
            }
        }
    }
}

/**
 * One list in the grid: its cover, title, size and the like and share counters. The like and share
 * icons act on the list; a tap anywhere else calls onClick.
 */
@Composable
fun ListItem(list: UiList, viewModel: ListsViewModel, onClick: () -> Unit) {
    val context = LocalContext.current
    // Nested clickables handle their own pointer events first, which keeps the icon taps out of
    // this handler.
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
        // The modifier makes the cover a square with rounded corners, as wide as the grid cell.
        ListCoverPosters(
            list.covers,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = list.title,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Same rule as the detail header: content type 1 counts as series, anything else as
        // movies.
        val label = if (list.contentType == 1) stringResource(R.string.seasons_label) else stringResource(R.string.movies_label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows the count and the label together; for example, a series list with 12 items
            // reads as 12 followed by the seasons label.
            Text(text = "${list.itemsCount} $label", fontSize = 12.sp, color = NativeIosSecondaryText)
            Spacer(Modifier.width(8.dp))
            // A red tint marks a liked list; the counter beside it is formatted by
            // formatCountShort.
            Icon(
                imageVector = Icons.Filled.Favorite,
                contentDescription = null,
                tint = if (list.liked) NativeIosRed else NativeIosSecondaryText,
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        // Haptic feedback comes first, then toggleLike with the list's id; the
                        // heart and count change only when a new UiList reaches this item.
                        vibrateClick(context)
                        viewModel.toggleLike(list.id)
                    }
            )
            Spacer(Modifier.width(4.dp))
            Text(text = formatCountShort(list.likesCount), fontSize = 12.sp, color = NativeIosSecondaryText)
            Spacer(Modifier.width(8.dp))
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.share_2),
                contentDescription = null,
                tint = NativeIosSecondaryText,
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        vibrateClick(context)
                        // shareList receives the whole UiList together with the context.
                        viewModel.shareList(list, context)
                    }
            )
            Spacer(Modifier.width(4.dp))
            Text(text = formatCountShort(list.sharesCount), fontSize = 12.sp, color = NativeIosSecondaryText)
        }
    }
}

/**
 * A list's cover: up to four posters, two per row, each row sharing the height equally. Only the
 * first four are shown.
 */
@Composable
fun ListCoverPosters(posters: List<String>, modifier: Modifier) {
    Column(modifier = modifier) {
        // take and chunked decide the layout. Five posters become rows [1,2] and [3,4]. Three
        // become [1,2] and [3], and the lone third poster fills the full width of its row. One
        // poster fills the whole square, and an empty list draws nothing inside the sized area.
        posters.take(4).chunked(2).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Each image gets equal weight within its row and fills the row's height, cropped
                // to fit.
                row.forEach { poster ->
                    AsyncImage(
                        model = poster,
                        contentDescription = null,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
