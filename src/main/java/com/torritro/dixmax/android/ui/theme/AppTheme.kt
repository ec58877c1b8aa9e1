package com.torritro.dixmax.android.ui.theme

import androidx.compose.runtime.Composable

object AppTheme {
    val dimens: Dimensions
        /**
         * Reads LocalDimensions, so it only works during composition and returns whatever set the
         * nearest provider supplied.
         */
        @Composable get() = LocalDimensions.current
}
