/*
 * Lazy list item-content function object that works out whether the item scope and index changed.
 * It then either runs its body, which throws NullPointerException, or skips the item's group.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class TvTasksItemContentLambda : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Recomposition flags for the item scope and the index
        var dirty = changed
        // A zero field means the change state is unknown, so the composer is asked: 4 or 32 mean
        // changed, and 2 or 16 mean unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // parametersChanged is false only when the masked flags equal 146.
        if (composer.shouldExecute(parametersChanged = (dirty and 0x93) != 146, flags = dirty and 1)) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
