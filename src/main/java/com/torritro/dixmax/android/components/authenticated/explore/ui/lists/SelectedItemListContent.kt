/*
 * Renders each row of a reorderable lazy list as a ListItemCard for the SelectedItem at that
 * index, wrapped in a ReorderableItem bound to the shared ReorderableLazyListState. The same
 * viewModel is handed to every card.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torritro.dixmax.android.core.models.SelectedItem
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

internal class SelectedItemListContent(
    private val items: List<SelectedItem>,
    private val reorderableLazyListState: ReorderableLazyListState,
    private val viewModel: AddListViewModel,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val selectedItem: SelectedItem = items[index]
        // Rows are keyed by the item's id, so ids need to be unique across items for the reorder
        // state to track the dragged row.
        scope.ReorderableItem(
            state = reorderableLazyListState,
            key = selectedItem.id,
        ) { _ ->
            // The whole card acts as the drag handle for reordering.
            ListItemCard(
                modifier = Modifier.draggableHandle(),
                item = selectedItem,
                viewModel = viewModel,
            )
        }
    }
}
