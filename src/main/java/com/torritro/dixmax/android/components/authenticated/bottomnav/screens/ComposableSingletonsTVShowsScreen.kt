/*
 * Describes a loading skeleton for a TV shows header as one shared BoxScope body. It matches the
 * movies skeleton except for its 245dp title bar.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTVShowsScreen {
    /**
     * Drawn in order, so the bar and the top-right row sit on top of the full-size black base. The
     * bar is inset 16dp from the left and 20dp from the bottom.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        SkeletonBox(
            modifier = Modifier.matchParentSize().background(Color.Black))

        SkeletonBox(
            modifier = Modifier.align(Alignment.BottomStart).padding(start = 16.dp, bottom = 20.dp).width(245.dp).height(34.dp))
        
        Row(modifier = Modifier.align(Alignment.TopEnd).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The same four-item row as the movies skeleton: 20dp squares with a 62 by 34dp box
            // second, 10dp apart, 16dp in from the top-right corner.
            SkeletonBox(modifier = Modifier.size(20.dp))
            SkeletonBox(modifier = Modifier.width(62.dp).height(34.dp))
            SkeletonBox(modifier = Modifier.size(20.dp))
            SkeletonBox(modifier = Modifier.size(20.dp))
        }
    }
}
