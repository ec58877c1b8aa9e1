/*
 * Renders one grid cell per index as a selectable card for the Ficha at that index, and on click
 * reports a SelectedItem built from that Ficha to onItemSelected.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.core.models.SelectedItem

internal class FichaGridContent(
    private val items: List<Ficha>,
    private val onItemSelected: (SelectedItem) -> Unit,
): @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The SelectedItem is built only at click time; year text that fails to parse as an
        // integer, such as "n/a", becomes null, while "1999" becomes 1999.
        SelectableFichaCard(
            item = item,
            onClick = {
                onItemSelected(
                    SelectedItem(
                        id = item.id,
                        title = item.title,
                        type = item.type,
                        poster = item.poster,
                        year = item.year?.toIntOrNull(),
                    )
                )
            },
        )
    }
}
