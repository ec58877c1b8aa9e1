/*
 * Two small composables for the TV show detail layout: an 8dp vertical gap used as a lazy list
 * item, and a 30dp close icon tinted with the theme icon colour and described by a localised
 * string.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.IconColor

@Composable
internal fun LazyItemScope.invokeSpacerItem() {
    // Only the height is set, so the spacer has no width and just separates the list items around
    // it.
    Spacer(Modifier.height(8.dp))
}

@Composable
internal fun invokeCloseIcon() {
    Icon(
        imageVector = Icons.Outlined.Close,
        contentDescription = stringResource(id = R.string.cd_dialog_dismiss_button),
        tint = IconColor,
        modifier = Modifier.size(30.dp)
    )
}
