/*
 * Exposes one shared composable body that draws a HorizontalDivider in the TVDivider color.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.torritro.dixmax.android.ui.theme.TVDivider

object ComposableSingletonsTvTasksScreen {
    val `lambda-1`: @Composable () -> Unit = {
        HorizontalDivider(color = TVDivider)
    }
}
