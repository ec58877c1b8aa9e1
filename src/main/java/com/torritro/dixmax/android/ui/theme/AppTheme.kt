/*
 * Gathers the theme's sizes in one entry point: dimens reads the set chosen by screen width from
 * composition, while spacing and padding are fixed dp objects.
 */
package com.torritro.dixmax.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object AppTheme {
    /**
     * Readable only inside a composable; it yields normalDimensions when no provider sits above
     * the caller.
     */
    val dimens: Dimensions
        @Composable get() = LocalDimensions.current

    val spacing = Spacing
    val padding = Padding
}

// Fixed spacings of the login, register and account sheets.
object Spacing {
    val sm = 8.dp
    val medium = 16.dp
    val padding = 16.dp
    val margin = 16.dp
    val linkSpacing = 8.dp
    val footerPadding = 24.dp
    val contentBottomPadding = 32.dp
}

object Padding {
    val standard = 16.dp
    val cardBottom = 8.dp
    val imageTop = 24.dp
}
