/*
 * Turns a per-Ficha key function into an index lookup over a fixed Ficha list, giving non-null
 * keys.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha

internal class FichaKey(
    private val key: (Ficha) -> Any,
    private val items: List<Ficha>,
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
