/*
 * Lays out a play-style label: a vector icon and a one-line text side by side, both tinted White,
 * with the text size given by the caller.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
 * Draws an icon followed by a single-line white label, e.g. as a Button's content.
 */
@Composable
internal fun PlayButtonContent(
    icon: ImageVector,
    text: String,
    fontSize: Int,
) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label doubles as the icon's content description, so the icon needs no separate
            // accessibility text.
            Icon(
                imageVector = icon,
                contentDescription = text,
                tint = White,
            )
            // A fixed 4 dp gap sits between icon and label and does not change with the dimension
            // sets.
            Spacer(modifier = Modifier.size(4.dp))
            // fontSize is a plain Int turned into sp, so 14 gives 14.sp; maxLines = 1 keeps a long
            // label on one line, and the small negative letter spacing tightens it.
            Text(
                text = text,
                color = White,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (-0.05).sp,
                maxLines = 1,
            )
        }
}
