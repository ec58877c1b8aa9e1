package com.torritro.dixmax.android.components.authenticated

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.loadingIndicator
import com.torritro.dixmax.android.core.persistence.UserDataManager

/**
 * Route strings must match destination routes exactly; only these show the bottom bar.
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
    floatingActionButton: @Composable () -> Unit = {},
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // Before the first back stack emission the route is null, so the bottom bar stays hidden.
    val navBackStackEntry by navController.currentBackStackEntryFlow
        .collectAsState(initial = null)
    val currentRoute = navBackStackEntry?.destination?.route

    val showBottomBar = currentRoute in bottomNavRoutes

    val selectedProfile by userDataManager.selectedProfile
        .collectAsStateWithLifecycle()

    // Until a profile is selected, the scaffold and content are never composed; only the loading
    // indicator shows.
    if (selectedProfile == null) {
        loadingIndicator()
        return
    }

    Scaffold(
        floatingActionButton = floatingActionButton,
        topBar = topBar,
        bottomBar = { bottomNavBar(navController, currentRoute, selectedProfile, showBottomBar) }
    ) { padding -> content(padding) }
}
