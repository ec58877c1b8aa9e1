/*
 * Emits a fixed 20 dp square Spacer as an item, so it can only be called inside a LazyItemScope
 * such as a lazy list.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.spacerItem() {
    Spacer(Modifier.size(20.dp))
}
