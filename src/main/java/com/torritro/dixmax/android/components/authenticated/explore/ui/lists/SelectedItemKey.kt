/*
 * Turns a per-SelectedItem key function into an index lookup over a fixed list, giving non-null
 * keys.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import com.torritro.dixmax.android.core.models.SelectedItem

internal class SelectedItemKey(
    private val key: (SelectedItem) -> Any,
    private val items: List<SelectedItem>,
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
