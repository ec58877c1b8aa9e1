/*
 * Builds the app's root inside AppTheme and holds navigation back until a remote config check has
 * run. A fetch runs once per activity, and its completion listener calls onConfigChecked. Until
 * readyState holds true, only LoadingIndicator is drawn. After that, a NavHost starting at the
 * "authenticated" route is composed, and RootCoordinator receives the same NavController together
 * with the user data manager.
 */
package com.torritro.dixmax.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.torritro.dixmax.android.components.authenticated.RootCoordinator
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.navigation.NotificationViewModel
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The app's root (MainContentLambda.kt holds its decompiled form): the update check runs first,
 * then the navigation graph opens and RootCoordinator picks the first screen.
 */
@Composable
fun DixmaxAppM3(
    userDataManager: UserDataManager,
    loginViewModel: LoginViewModel,
    registerViewModel: RegisterViewModel,
    notificationViewModel: NotificationViewModel,
) {
    AppTheme {
        // The cast requires MainActivity as the host context; any other context throws
        // ClassCastException.
        val activity = LocalContext.current as MainActivity
        val navController = rememberNavController()
        val readyState = remember { mutableStateOf(false) }
        // Keyed on the activity, so one action object, tied to readyState, lasts for the
        // activity's lifetime.
        val onConfigChecked = remember(activity) { LaunchCoroutineAction(activity, readyState) }

        // Once per activity, so that readyState turning true does not run the check again and show
        // a skipped update a second time.
        LaunchedEffect(activity) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // With a 3-second minimum fetch interval, cached values older than that are fetched
            // again rather than reused.
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3L)
                .build()
            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.ensureInitialized()
            // addOnCompleteListener fires on success and on failure alike, so UpdateCheckListener
            // sees every outcome of the fetch.
            remoteConfig.fetchAndActivate().addOnCompleteListener(
                UpdateCheckListener(remoteConfig, activity) { onConfigChecked.invoke() }
            )
        }

        if (readyState.value) {
            // Remembered per controller and activity, so recomposition reuses the graph builder
            // instead of creating a new one.
            val graphBuilder = remember(navController, activity) { NavGraphLambda(navController, activity) }
            NavHost(navController, startDestination = "authenticated") { graphBuilder(this) }
            RootCoordinator(navController, userDataManager)
        } else {
            LoadingIndicator()
        }
    }
}
