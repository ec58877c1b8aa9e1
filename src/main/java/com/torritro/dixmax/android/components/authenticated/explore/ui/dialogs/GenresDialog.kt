package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * SpacerItem and SpacerItemAlt both add 100dp of blank space, so one cannot be told apart from the
 * other on screen.
 */
@Composable
fun SpacerItem(scope: LazyItemScope) {
    Spacer(Modifier.height(100.dp))
}

@Composable
fun SpacerItemAlt(scope: LazyItemScope) {
    Spacer(Modifier.height(100.dp))
}

@Composable
fun CloseIconContent() {
    // Positional arguments are image, content description (none), a 28dp size and a black tint.
    Icon(Icons.Outlined.Close, null, Modifier.size(28.dp), Color.Black)
}
