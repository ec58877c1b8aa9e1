/*
 * Defines the contents of the catalog tabs. Each composable fills the available space with a
 * Column centred on both axes and puts exactly one grid inside it. The movie tabs (Catalog,
 * Favorites, Following, Pending and Watched) hand the NavController and the isTvShow flag to their
 * own grid. The list tabs (AllLists, FavoritesLists and MyLists) share ListsGrid and choose a
 * ListsTab value. No state is held here, and each call only forwards what it was given.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsGrid
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MoviesCatalogGrid
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MoviesFavoriteGrid
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MoviesFollowingGrid
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MoviesPendingGrid
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MoviesWatchedGrid
import com.torritro.dixmax.android.core.models.ListsTab

/**
 * ListsTab.ALL chooses the set of lists. FavoritesLists and MyLists differ from this only in the
 * ListsTab value they pass.
 */
@Composable
fun AllLists(
    navController: NavController,
) {
    // fillMaxSize with centred arrangement and alignment puts a grid smaller than the screen in
    // its middle. All eight tabs repeat the same Column settings, so a layout change must be made
    // in each one.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListsGrid(
            navController = navController,
            type = ListsTab.ALL
        )
    }
}

/**
 * isTvShow is not read here. It is handed to the grid unchanged, as in Favorites,
 * Following, Pending and Watched.
 */
@Composable
fun Catalog(
    navController: NavController,
    isTvShow: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoviesCatalogGrid(
            navController = navController,
            isTvShow = isTvShow
        )
    }
}

/**
 * Same shape as Catalog but renders MoviesFavoriteGrid. FavoritesLists is a separate tab that uses
 * ListsGrid with ListsTab.FAVORITES instead.
 */
@Composable
fun Favorites(
    navController: NavController,
    isTvShow: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoviesFavoriteGrid(
            navController = navController,
            isTvShow = isTvShow
        )
    }
}

@Composable
fun FavoritesLists(
    navController: NavController,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListsGrid(
            navController = navController,
            type = ListsTab.FAVORITES
        )
    }
}

/**
 * Following mirrors Catalog, and only the grid composable differs, as it does for Pending and
 * Watched.
 */
@Composable
fun Following(
    navController: NavController,
    isTvShow: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoviesFollowingGrid(
            navController = navController,
            isTvShow = isTvShow
        )
    }
}

@Composable
fun MyLists(
    navController: NavController,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListsGrid(
            navController = navController,
            type = ListsTab.MY_LISTS
        )
    }
}

@Composable
fun Pending(
    navController: NavController,
    isTvShow: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoviesPendingGrid(
            navController = navController,
            isTvShow = isTvShow
        )
    }
}

/**
 * The last movie tab renders MoviesWatchedGrid with the caller's NavController and flag unchanged.
 */
@Composable
fun Watched(
    navController: NavController,
    isTvShow: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoviesWatchedGrid(
            navController = navController,
            isTvShow = isTvShow
        )
    }
}
