/*
 * Wraps a check-mark button for a row of bar actions, with its click handler and enabled flag
 * fixed at construction.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TopAppBarActionContent(
    private val onClick: () -> Unit,
    private val enabled: Boolean
) {
    /**
     * Defined as an extension on RowScope, so it can only be called inside a Row's scope; changing
     * enabled needs a new instance.
     */
    @Composable
    operator fun RowScope.invoke() {
        val btnModifier = Modifier.padding(5.dp)
        Button(
            modifier = btnModifier,
            onClick = onClick,
            enabled = enabled,
            content = {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        )
    }
}
