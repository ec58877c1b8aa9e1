/*
 * Turns a per-SelectedItem content-type function into an index lookup over a fixed SelectedItem
 * list.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import com.torritro.dixmax.android.core.models.SelectedItem

internal class SelectedItemContentType(
    private val contentType: (SelectedItem) -> Any?,
    private val items: List<SelectedItem>,
): (Int) -> Any? {
    /**
     * An index outside the items list throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
