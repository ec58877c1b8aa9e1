package com.torritro.dixmax.android.components.authenticated.bottomnav

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.AuthenticatedContent
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.BottomNavBackground

@Composable
fun bottomNavigationBar(
    navController: NavController,
    route: String?,
    user: UserProfile?,
) {
    // AuthenticatedContent supplies the entries. This function adds only the container and its
    // background colour, and passes a null route or user through unchanged.
    NavigationBar(containerColor = BottomNavBackground) {
        AuthenticatedContent(route, navController, user)
    }
}
