package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torritro.dixmax.android.ui.theme.ButtonContentColor
import androidx.compose.ui.graphics.Color
import com.torritro.dixmax.android.ui.theme.IndicatorTrackColor

/**
 * progress is the filled fraction of the track's width, expected between 0 and 1; for example, 0.25
 * fills a quarter. strokeWidth is the bar height in dp, so the default gives a 2.5.dp bar.
 */
@Composable
// Unmangled on the JVM, so the Java restart callback IndicatorComposable can call it.
@JvmName("Indicator")
fun Indicator(
    progress: Float,
    modifier: Modifier = Modifier,
    trackColor: Color = IndicatorTrackColor,
    color: Color = ButtonContentColor,
    strokeWidth: Float = 2.5f
) {
    Box(
        modifier = modifier.fillMaxWidth(1f).height(strokeWidth.dp).background(trackColor, shape = RoundedCornerShape(4.dp)),
        contentAlignment =
            Alignment.TopStart
    ) {
        // The inner bar takes the track's full height, so strokeWidth sets the thickness of both.
        Box(
            modifier =
                Modifier.fillMaxHeight().fillMaxWidth(progress).background(color, shape = RoundedCornerShape(4.dp))
        )
    }
}
