/*
 * Turns a per-Ficha span function into the index-based span callback a lazy grid expects, reading
 * Ficha from a fixed list.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha

internal class FichaSpan(
    private val span: LazyGridItemSpanScope.(Ficha) -> GridItemSpan,
    private val items: List<Ficha>,
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The span lambda runs with the grid's span scope as receiver, so it can use values such
        // as maxLineSpan.
        return scope.span(items[index])
    }
}
