package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Implements the composable RowScope content type, so an instance can be passed as a Button's
 * content. The scope is ignored.
 */
class ButtonLabel(
    private val text: String,
    private val color: Color,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
