package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.explore.AddProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.ChooseAvatarScreen
import com.torritro.dixmax.android.components.authenticated.explore.ChooseProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.EditProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.LanguageSelectorScreen
import com.torritro.dixmax.android.components.authenticated.explore.ManageProfileScreen
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordScreen

/**
 * The profile routes ProfileScreen can start on, each with its ComposableScreenContent kind.
 */
enum class ProfileRoutes(val route: String, val kind: Int) {
    ManageProfile("manage_profile", 0),
    EditProfile("edit_profile", 1),
    ChooseAvatar("choose_avatar", 2),
    LanguageSelector("language_selector", 3),
    AddProfile("add_profile", 5),
    ChooseProfile("choose_profile", 6),
}

/**
 * Draws the profile screen of initialDestination with the back stack entry of that destination.
 */
@Composable
fun ProfileScreen(
    navController: NavHostController,
    initialDestination: String,
    navBackStackEntry: NavBackStackEntry
) {
    val kind = ProfileRoutes.entries.first { it.route == initialDestination }.kind
    ComposableScreenContent(navController, kind, navBackStackEntry)
}

/**
 * Shared content for several destinations, chosen by kind.
 */
@Composable
internal fun ComposableScreenContent(
    navController: NavHostController,
    kind: Int,
    navBackStackEntry: NavBackStackEntry,
) {
    when (kind) {
        0 -> ManageProfileScreen(navController)
        1 -> {
            // The avatar chosen on the avatar screen arrives in this destination's saved state;
            // until one is chosen it is an empty string.
            val avatar = navBackStackEntry.savedStateHandle.getStateFlow("avatar", "").collectAsState().value
            // profileId comes from the previous back stack entry, not from this destination's
            // entry. A missing entry or key gives null.
            val profileId = navController.previousBackStackEntry?.savedStateHandle?.get<Int>("profileId")
            EditProfileScreen(navController, avatar, profileId)
        }
        2 -> {
            // Both profile flags fall back to false when the entry or the key is absent.
            val isChildProfile = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isChildProfile") ?: false
            val isAdultProfile = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isAdultProfile") ?: false
            ChooseAvatarScreen(
                navController,
                isChildProfile,
                isAdultProfile,
            )
        }
        3 -> {
            // Unlike the profile flags, a missing isDisplayLanguage defaults to true.
            val isDisplayLanguage = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isDisplayLanguage") ?: true
            val profileId = navController.previousBackStackEntry?.savedStateHandle?.get<Int>("profileId")
            LanguageSelectorScreen(
                navController,
                isDisplayLanguage,
                profileId,
            )
        }
        4 -> {
            // The back action is remembered and rebuilt only when navController changes.
            val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            ForgetPasswordScreen(onNavigateBack = navigateBack)
        }
        5 -> {
            val avatar = navBackStackEntry.savedStateHandle.getStateFlow("avatar", "").collectAsState().value
            AddProfileScreen(navController, avatar)
        }
        else -> ChooseProfileScreen(navController)
    }
}
