/*
 * Exposes one shared BoxScope body that draws ListItemSkeleton.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsListsScreen {
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        ListItemSkeleton()
    }
}
