/*
 * Turns a per-Ficha content-type function into an index lookup over a fixed Ficha list.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha

internal class FichaContentType(
    private val contentType: (Ficha) -> Any?,
    private val items: List<Ficha>,
): (Int) -> Any? {
    /**
     * An index outside the items list throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
