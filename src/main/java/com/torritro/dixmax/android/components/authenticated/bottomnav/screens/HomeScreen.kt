/*
 * Lays out the home tab as one vertical lazy list fed by HomeViewModel's LiveData. HomeScreen
 * obtains the Hilt view model and passes HomeContent to HomeScreen2 as its body; HomeScreen2
 * supplies the page and continue-watching scroll states in return. HomeContent shows the featured
 * title when one is loaded, a continue-watching rail whose cards can be removed, and one HomeRail
 * per section that has titles. The featured title's area and buttons open its detail route through
 * openMovieDetail.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieCard
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.TrailerOrCover
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.openMovieDetail
import com.torritro.dixmax.android.core.sources.HomeContentSource
import com.torritro.dixmax.android.navigation.NotificationViewModel
import com.torritro.dixmax.android.ui.common.customComposableViews.PlayButton
import com.torritro.dixmax.android.ui.common.customComposableViews.SelectableIconButton

/**
 * The home route: the featured title, the continue-watching rail and one rail per section. The
 * loading, deep-link, resume and scroll effects are HomeScreen2's; the bar colour it computes goes
 * to [onColorChange].
 */
@Composable
fun HomeScreen(
    navController: NavHostController,
    notificationViewModel: NotificationViewModel,
    onColorChange: (Color) -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel returns the same instance across recompositions of this screen; HomeContent
    // receives it as a parameter rather than requesting its own.
    val homeViewModel: HomeViewModel = hiltViewModel()
    // The trailing lambda is the page body; HomeScreen2 hands it the two list states it also uses
    // for its scroll effects.
    HomeScreen2(homeViewModel, navController, modifier, notificationViewModel, onColorChange) { scrollState, homeRowState ->
        HomeContent(homeViewModel, navController, scrollState, homeRowState)
    }
}

@Composable
fun HomeContent(homeViewModel: HomeViewModel, navController: NavHostController, scrollState: LazyListState, homeRowState: LazyListState) {
    // Each LiveData is read with a default, so before the first value arrives the page shows no
    // featured title and no rails.
    val featured by homeViewModel.ficha.observeAsState(null)
    val sections by homeViewModel.sections.observeAsState(emptyList())
    val fichas by homeViewModel.fichas.observeAsState(emptyMap())
    // Continue watching lives in the same fichas map under its own source key; a missing key gives
    // an empty list and hides the rail.
    val continueWatching = fichas[HomeContentSource.ContinueWatching.source].orEmpty()

    // Item order is fixed: featured title, then continue watching, then the sections in list
    // order. Any section whose fichas entry is missing or empty is dropped. For example, with
    // sections A, B and C and only B loaded, one section rail appears.
    LazyColumn(state = scrollState, modifier = Modifier.fillMaxWidth()) {
        // Lazy items are added only for data present at composition time; a null featured title
        // adds no item at all.
        featured?.let { ficha -> item { FeaturedTitle(ficha, navController) } }
        if (continueWatching.isNotEmpty()) {
            item {
                // Only this rail passes onDelete, so only continue-watching cards can remove an
                // entry, through removeContinueWatching.
                HomeRail(stringResource(HomeContentSource.ContinueWatching.titleResource), continueWatching, navController, homeRowState) {
                    homeViewModel.removeContinueWatching(it)
                }
            }
        }
        // A section's titles are its entry in fichas, filled from its items by onLoad.
        items(sections.filter { fichas[it.sectionKey].orEmpty().isNotEmpty() }) { section ->
            HomeRail(section.title, fichas[section.sectionKey].orEmpty(), navController, rememberLazyListState())
        }
    }
}

@Composable
private fun FeaturedTitle(ficha: Ficha, navController: NavHostController) {
    // The whole block opens the detail route on tap; the buttons below open the same route.
    Column(modifier = Modifier.fillMaxWidth().clickable { openMovieDetail(navController, ficha) }) {
        // autoPlay is false, so TrailerOrCover always takes its cover branch here and no player is
        // created.
        TrailerOrCover(ficha, autoPlay = false)
        Text(
            text = ficha.title,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fresh false state is remembered for this button, which carries the details label
            // and an info icon.
            PlayButton(remember { mutableStateOf(false) }, Modifier.weight(1f), onClick = { openMovieDetail(navController, ficha) },
                fontSize = 16, label = stringResource(R.string.details), icon = Icons.Outlined.Info)
            // Shows the title's current list mark, but tapping it opens the detail page rather
            // than changing the mark.
            SelectableIconButton(Modifier.weight(0.5f), ficha.markedAs.icon, stringResource(ficha.markedAs.labelResource)) {
                openMovieDetail(navController, ficha)
            }
        }
    }
}

@Composable
private fun HomeRail(title: String, fichas: List<Ficha>, navController: NavHostController, state: LazyListState, onDelete: (Ficha) -> Unit = {}) {
    Column {
        Text(
            text = title,
            modifier = Modifier.padding(start = 10.dp, top = 16.dp, bottom = 8.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        LazyRow(state = state, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 10.dp)) {
            items(fichas) { ficha -> MovieCard(ficha, navController, onDelete = onDelete) }
        }
    }
}
