package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.primaryTextColor

/**
 * Shown in the comments sheet's list as its entry when there are no comments to display.
 */
@Composable
fun TextItemContent() {
    Text(
        text = stringResource(R.string.explore_comments_empty),
        color = primaryTextColor
    )
}

@Composable
fun LoadingIndicatorItem(scope: LazyItemScope) {
    // 12dp padding on each side of a 24dp spinner makes a 48dp-tall row, centred horizontally.
    Box(Modifier.fillMaxSize().padding(12.dp), Alignment.Center) {
        // Positional arguments are modifier, color and stroke width.
        CircularProgressIndicator(Modifier.size(24.dp), Color.Gray, 2.dp)
    }
}

@Composable
fun ResourceIconContent() {
    // A null content description marks the icon as decorative, so screen readers skip it.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_copy_content),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = primaryTextColor
    )
}

@Composable
fun MoreVertIconContent() {
    // Positional arguments are image, content description (none), modifier and tint.
    Icon(Icons.Filled.MoreVert, null, Modifier.size(24.dp), Color.Gray)
}

@Composable
fun PaddedTextItem(scope: LazyItemScope) {
    Text(stringResource(R.string.more_header), Modifier.padding(16.dp), color = Color.White)
}

@Composable
fun SendIconContent() {
    // The auto-mirrored icon flips to point left in right-to-left layouts.
    Icon(Icons.AutoMirrored.Filled.Send, null, tint = Color.LightGray)
}
