package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torritro.dixmax.android.ui.theme.White

/**
 * Draws an icon followed by a single-line white label. As a RowScope extension, it can only be
 * invoked inside a Row's content lambda.
 */
internal class PlayButtonContent(
    private val icon: ImageVector,
    private val text: String,
    private val fontSize: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.a,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label doubles as the content description, so screen readers announce the same
            // text that is shown.
            Icon(
                imageVector = icon,
                contentDescription = text,
                tint = White,
            )
            Spacer(modifier = Modifier.size(4.dp))
            // Capped at one line so a long label cannot grow the content's height.
            Text(
                text = text,
                color = White,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.t,
                letterSpacing = (-0.05).sp,
                maxLines = 1,
            )
        }
    }
}
