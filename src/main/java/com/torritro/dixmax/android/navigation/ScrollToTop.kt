/*
 * Jumps a lazy list instantly to its first item, without animation, from within a coroutine.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(
    listState: LazyListState
) = listState.scrollToItem(0)
