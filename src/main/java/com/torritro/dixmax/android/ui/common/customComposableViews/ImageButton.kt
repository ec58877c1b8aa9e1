/*
 * A compact vertical button: an icon above a one-line caption, with the whole column reacting to
 * taps and the action supplied by the caller.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SelectableIconButton(modifier: Modifier, icon: ImageVector, text: String, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no content description on the icon, the caption text is the only description given.
        Icon(
            icon,
            contentDescription = null, // decorative
        )
        Spacer(Modifier.then(Modifier.height(4.dp)))
        // A caption longer than the available width is cut to one line ending in an ellipsis, at a
        // fixed 10sp whatever the theme's typography.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontSize = 10.sp
        )
    }
}
