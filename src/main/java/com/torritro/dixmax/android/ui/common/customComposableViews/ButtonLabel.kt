package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label text for a Button's content, in the given colour and the labelLarge style.
 */
@Composable
fun ButtonLabel(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        color = color,
        style = MaterialTheme.typography.labelLarge
    )
}
