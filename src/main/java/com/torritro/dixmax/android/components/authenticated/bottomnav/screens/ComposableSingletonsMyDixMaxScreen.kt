/*
 * Exposes two shared bodies: a divider in the theme divider color and a progress spinner for a
 * Box.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torritro.dixmax.android.ui.theme.TVDivider

object ComposableSingletonsMyDixMaxScreen {
    val `lambda-1`: @Composable () -> Unit = {
        HorizontalDivider(color = TVDivider)
    }

    /**
     * matchParentSize sizes the spinner to the Box without making the Box grow to fit it.
     */
    val `lambda-2`: @Composable BoxScope.() -> Unit = {
        CircularProgressIndicator(modifier = Modifier.matchParentSize())
    }
}
