/*
 * Builds the authenticated home screen: it holds the page's list scroll state and the
 * continue-watching row's state, observes the home and notification view models, and draws either
 * a caller-supplied content slot or a plain key list. Its effects tint the app bar by scroll
 * position, load the home data when none is present yet, and scroll the continue row back to its
 * start after an update. They also open a detail route when a notification arrives and reload the
 * continue row on each resume.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.navigation.NotificationViewModel
import com.torritro.dixmax.android.ui.theme.AppBarScrolledColor
import com.torritro.dixmax.android.ui.theme.AppBarTopColor

@Composable
public fun HomeScreen2(
  homeViewModel: HomeViewModel,
  navController: NavController,
  modifier: Modifier = Modifier,
  notificationViewModel: NotificationViewModel = viewModel(),
  onColorChange: (Color) -> Unit = {},
  // Draws the home's content (HomeScreen's rails) in place of HomeContent2, from the list and
  // continue-row states that the effects here drive.
  content: (@Composable (scrollState: LazyListState, homeRowState: LazyListState) -> Unit)? = null,
): Unit {
  val scrollState = rememberLazyListState()
  val appBarColor = remember {
    mutableStateOf<Color>(Color.Transparent)
  }
  val homeRowState = rememberLazyListState()
  val continueWatchingUpdated by homeViewModel.continueWatchingUpdated.observeAsState(false)
  val notificationData by notificationViewModel.data.collectAsState()
  val fichas by homeViewModel.fichas.observeAsState(emptyMap())

  // Tint the app bar once the list is scrolled past its first item
  LaunchedEffect(scrollState) {
    snapshotFlow { scrollState.firstVisibleItemIndex }.collect {
      // Index 0 gives AppBarTopColor, and index 1 or more gives the scrolled color at 70% alpha;
      // the chosen color is also passed to onColorChange.
      appBarColor.value = if (it <= 0) AppBarTopColor else AppBarScrolledColor.copy(alpha = 0.7F)
      onColorChange(appBarColor.value)
    }
  }
  LaunchedEffect(Unit) {
    // Keyed on Unit, so the check runs once per entry into composition, and onLoad is called only
    // if the map is still empty at that moment.
    if (fichas.isEmpty()) {
      homeViewModel.onLoad()
    }
  }
  LaunchedEffect(continueWatchingUpdated) {
    if (continueWatchingUpdated) {
      // Resetting the flag first lets it go back to false, so the next true value restarts this
      // effect.
      homeViewModel.resetContinueWatchingUpdated()
      homeRowState.scrollToItem(0)
    }
  }
  // Open the detail screen of the item a notification points to
  LaunchedEffect(notificationData) {
    if (notificationData != null) {
      // Both fields are read before clearData; a null field would appear as the text null in the
      // route.
      val fichaId = notificationData?.fichaId
      val fichaType = notificationData?.fichaType
      // Clearing before navigating returns the state to null, so a recomposition does not navigate
      // a second time.
      notificationViewModel.clearData()
      navController.navigate("movies_detail/$fichaId/$fichaType")
    }
  }
  DisposableEffect(Unit) {
    onDispose { }
  }
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    // This also runs on the first resume, right after the initial load above.
    homeViewModel.loadContinueOnly(false)
  }
  Box(
      modifier = modifier.fillMaxSize()
  ) {
    if (content != null) content(scrollState, homeRowState) else HomeContent2(fichas = fichas, scrollState = scrollState)
  }
}

/**
 * Shows one Text per map key, in the map's iteration order, in a list that shares HomeScreen2's
 * scroll state.
 */
@Composable
public fun HomeContent2(fichas: Map<String, List<Ficha>>, scrollState: LazyListState, modifier: Modifier = Modifier): Unit {
  Box(modifier = modifier.fillMaxSize()) {
    LazyColumn(state = scrollState) {
      itemsIndexed(fichas.entries.toList()) { index, entry ->
        Text(text = entry.key)
      }
    }
  }
}
