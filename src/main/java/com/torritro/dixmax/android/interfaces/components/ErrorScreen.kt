/*
 * Fills the available space with a centered 64 dp Wi-Fi-off icon whose accessible description
 * comes from the error_network_label string resource, so screen readers announce what the image
 * shows.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R

@Composable
fun ErrorScreen(modifier: Modifier = Modifier) {
    // fillMaxSize is appended to the caller's modifier, so callers can add padding or a
    // background, but the box still takes all the space offered.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.WifiOff,
            contentDescription = stringResource(R.string.error_network_label),
            modifier = Modifier
                .size(64.dp)
        )
    }
}
