/*
 * Draws a clickable, shadowed button surface and supplies a helper that sets content color and
 * text style for nested composables. Button adds a button semantics role and click plus long-click
 * handling to the caller's modifier. It then passes that modifier to a Surface that paints shape,
 * color and shadow around a centered, padded Row. ProvideContentStyle is separate and can wrap
 * button content to style its text.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only shadowElevation and contentPadding have defaults. The enabled flag gates just the two click
 * handlers, while colors, shape and shadow look the same either way.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    shadowElevation: Dp = 4.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable() (RowScope.() -> Unit)
) {
    // The shadowElevation argument drives only the shadow. Surface tonal elevation stays 0, so
    // containerColor is drawn without a tonal tint.
    Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .combinedClickable(
                enabled = enabled,
                onLongClick = onLongClick,
                onClick = onClick
            ),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = shadowElevation,
    ) {
        // The padding sits inside the Surface, so the clickable area includes it around the
        // centered row content.
        Row(
            Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

// Provides the content color and the merged text style to the content
@Composable
fun ProvideContentStyle(contentColor: Color, textStyle: TextStyle, content: @Composable() () -> Unit) {
    // Merging keeps every ambient style field that textStyle leaves unspecified, so passing only a
    // font size keeps the inherited font family and weight.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}
