/*
 * Wraps authenticated screens in a scaffold whose top bar holds caller-supplied content and whose
 * bottom navigation bar appears only on a fixed set of routes. It reads the current route from the
 * navigation back stack and the selected profile from the user data manager, and shows a loading
 * indicator until a profile is available.
 */
package com.torritro.dixmax.android.components.authenticated

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.torritro.dixmax.android.components.authenticated.bottomnav.bottomNavigationBar
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.core.persistence.UserDataManager

/**
 * Routes on which mainScreen shows the bottom bar; any route not listed hides it.
 */
val bottomNavRoutes = setOf(
    "home",
    "lists",
    "movies",
    "tv_shows",
    "my_dixmax"
)

@Composable
fun mainScreen(
    navController: NavHostController,
    userDataManager: UserDataManager,
    selectedIndex: Int? = null,
    rightTopAppBarContent: @Composable () -> Unit = {},
    horizontalBarContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    // With an initial value of null, currentRoute is null on the first composition, so the bar
    // starts hidden.
    val navBackStackEntry by navController.currentBackStackEntryFlow
        .collectAsState(initial = null)
    val currentRoute = navBackStackEntry?.destination?.route

    // For example, "home" shows the bar, while null or "login" hides it.
    val showBottomBar = currentRoute in bottomNavRoutes

    val selectedProfile by userDataManager.selectedProfile
        .collectAsStateWithLifecycle(null)

    // Returning before the Scaffold means neither bar nor the content is composed while no profile
    // is selected.
    if (selectedProfile == null) {
        LoadingIndicator()
        return
    }

    // The bottom bar is visible only on the bottom-nav routes. The content is padded so the bars
    // do not cover it.
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight of 1f lets the horizontal content take the remaining width, which
                // pushes the right-side content to the end.
                Box(Modifier.weight(1f)) { horizontalBarContent() }
                rightTopAppBarContent()
            }
        },
        bottomBar = {
            AnimatedVisibility(visible = showBottomBar) {
                // selectedProfile is not null here, because the null case returned earlier.
                bottomNavigationBar(navController, currentRoute, selectedProfile)
            }
        }
    ) { padding -> Box(Modifier.padding(padding)) { content() } }
}
