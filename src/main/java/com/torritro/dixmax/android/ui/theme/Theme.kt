/*
 * Wraps content in a Material3 dark theme and provides a size set chosen from the screen width,
 * which AppTheme.dimens then reads.
 */
package com.torritro.dixmax.android.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Roles not given here keep Material3's dark defaults.
 */
val DarkColorScheme = darkColorScheme(
    primary = Swatch01,
    secondary = Swatch01,
    tertiary = White,
    background = Black,
    surfaceTint = Swatch01,
)

val LocalDimensions = staticCompositionLocalOf<Dimensions> {
    normalDimensions
}

@Composable
fun AppTheme(
    content: @Composable () -> Unit,
) {
    val width = LocalConfiguration.current.screenWidthDp
    MaterialTheme(colorScheme = DarkColorScheme) {
        Surface(color = MaterialTheme.colorScheme.background) {
            // Widths from 0 to 360 dp take smallDimensions, so a width of 360 is small and 361 is
            // normal.
            ProvideDimensions(
                if (width in 0..360) {
                    smallDimensions
                } else {
                    normalDimensions
                },
                content,
            )
        }
    }
}

@Composable
fun ProvideDimensions(dimensions: Dimensions, content: @Composable () -> Unit) {
    // remember without keys keeps the first set, so a later, different argument at this call is
    // not picked up.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalDimensions provides dimensionSet, content = content)
}
