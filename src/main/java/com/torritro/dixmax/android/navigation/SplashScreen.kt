/*
 * Shows only the shared LoadingIndicator, with no state or callbacks of its own.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composable
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator

/**
 * Shown on the start route until RootCoordinator navigates to login, the profile chooser or home.
 */
@Composable
fun SplashScreen() {
    LoadingIndicator()
}
