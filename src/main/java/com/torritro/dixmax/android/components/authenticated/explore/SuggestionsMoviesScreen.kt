/*
 * Places the movie search grid in a full-screen column that centers it both ways, and passes every
 * argument through unchanged.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MoviesSearchGrid

/**
 * Holds no state of its own, so callers own the scroll state, search flag and query that the grid
 * receives.
 */
@Composable
fun SuggestionsMoviesScreen(
    navController: NavController,
    state: LazyGridState? = null,
    isSearching: Boolean,
    query: String,
    selectedId: Int? = null,
    ficha: Ficha? = null
) {
    // The centering only shows when the grid is shorter than the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arguments go positionally, so their order must match the grid's parameters; the null
        // defaults for state, selectedId and ficha reach it as given.
        MoviesSearchGrid(navController, state, isSearching, query, selectedId, ficha)
    }
}
