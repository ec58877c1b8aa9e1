package com.torritro.dixmax.android.components.authenticated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.torritro.dixmax.android.core.persistence.UserDataManager

@Composable
fun RootCoordinator(
    navController: NavHostController,
    manager: UserDataManager
) {
    val isAuthenticated by manager.isAuthenticated()
        .collectAsStateWithLifecycle()
    val selectedProfile by manager.selectedProfile.collectAsStateWithLifecycle(null)

    // Re-runs, cancelling the previous run, whenever the login state changes or a profile becomes
    // selected or unselected; switching from one profile to another goes through loading_profile,
    // which restarts the app, so it does not re-run here (nor do edits to the selected profile).
    LaunchedEffect(isAuthenticated, selectedProfile != null) {
        // Nothing to do until the authentication state is known
        if (isAuthenticated == null) return@LaunchedEffect
        // Order matters: a signed-out user goes to login even if a profile is still selected.
        when {
            isAuthenticated == false ->
                navController.navigate("login") {
                    // Clears the authenticated graph so Back cannot return to it.
                    popUpTo("authenticated") {
                        inclusive = true
                    }
                    // Avoids a duplicate entry when the effect re-runs for the same route.
                    launchSingleTop = true
                }
            selectedProfile == null ->
                navController.navigate("choose_profile") {
                    popUpTo("authenticated") {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            else ->
                navController.navigate("home") {
                    popUpTo("authenticated") {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
        }
    }
}
