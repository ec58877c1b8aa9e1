/*
 * Shows body text in the theme's onSurface colour and bodyLarge style.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ShowText(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier is passed straight through.
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge
    )
}
