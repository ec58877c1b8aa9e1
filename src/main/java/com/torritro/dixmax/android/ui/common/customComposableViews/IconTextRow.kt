/*
 * Lays out an icon, a fixed gap and a bold one-line label side by side, centred vertically, with
 * the label's size taken from fontSize as whole sp.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.NeutralColor

/**
 * Icon and label in a row, e.g. as a Button's content. Both share one colour: AccentColor when
 * selected, NeutralColor otherwise.
 */
@Composable
fun IconTextRow(
        selected: Boolean,
        icon: ImageVector,
        fontSize: Int,
        text: String,
    ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val color = if (selected) AccentColor else NeutralColor
                // The content description is always the search string resource, whatever icon is
                // passed; the fourth positional argument is the tint, so the icon uses the same
                // colour as the label.
                Icon(icon,  stringResource(R.string.search), modifier = Modifier, color)
                // The gap stays 4dp whatever fontSize is.
                Spacer(modifier = Modifier.width(4.dp))
                // maxLines = 1 keeps the row one line high, so a long label is cut off; the
                // negative letter spacing scales with font size, e.g. fontSize 14 gives -0.7sp per
                // character.
                Text(
                    text,
                    color = color,
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.05).em,
                    maxLines = 1
                )
            }
    }
