/*
 * Draws a floating up-arrow button whose click returns the given lazy list to its top through
 * NavigationActions.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.ui.theme.FabContainerColor
import com.torritro.dixmax.android.ui.theme.OnAccent
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ScrollToTopFabContent(
    scope: CoroutineScope,
    listState: LazyListState,
) {
    // The container is the theme's FAB colour at 90% alpha, so content behind it shows through
    // slightly.
    val containerColor = FabContainerColor.copy(alpha = 0.9f)
    val contentColor = OnAccent
    // Adds 10 dp of padding on every side around a button fixed at 48 dp tall.
    val modifier = Modifier.padding(10.dp).height(48.dp)
    // The click handler is rebuilt only when scope or listState changed. Otherwise the remembered
    // instance is reused.
    // Kind 0 scrolls listState back to item 0 inside scope.
    val onClick = remember(scope, listState) { NavigationActions(scope, 0, listState) }
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
    ) {
        // A null contentDescription gives the icon no label for accessibility services.
        Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
    }
}
