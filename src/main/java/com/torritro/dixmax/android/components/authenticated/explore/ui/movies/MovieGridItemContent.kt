/*
 * Renders one grid cell: Item reads the Ficha at the given index from the list it was given and
 * draws it as a MovieCard with the shared NavController.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha

private class MovieGridItemContent(
    private val items: List<Ficha>,
    private val navController: NavController
) {
    @Composable
    fun LazyGridItemScope.Item(index: Int) {
        val item = items[index]
        MovieCard(item, navController)
    }
}
