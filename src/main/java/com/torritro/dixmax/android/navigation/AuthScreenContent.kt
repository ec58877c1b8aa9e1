/*
 * Shows the login or registration screen for the auth routes. AuthProxyScreen turns a start-route
 * string into an index, and AuthScreenContent draws LoginScreen for 0 and RegisterScreen for
 * anything else. It casts the untyped ViewModel to that screen's type. Its navigation actions are
 * lambdas over the NavHostController passed in, so the routes they name must exist in that
 * controller's graph.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginScreen
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterScreen
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel

/**
 * The two screens AuthProxyScreen can start on.
 */
enum class AuthProxyRoutes(val route: String) {
    LoginHome("login_home"),
    SignUpHome("sign_up_home"),
}

/**
 * Login and registration: LoginHome draws LoginScreen, any other start destination RegisterScreen.
 */
@Composable
fun AuthProxyScreen(viewModel: ViewModel?, navController: NavHostController, startDestination: String) {
    // Only an exact "login_home" gives 0; "sign_up_home" and any other string, unknown ones
    // included, give 1.
    AuthScreenContent(viewModel, navController, if (startDestination == AuthProxyRoutes.LoginHome.route) 0 else 1)
}

@Composable
fun AuthScreenContent(viewModel: ViewModel?, navController: NavHostController, screenType: Int) {
    when (screenType) {
        0 -> {
            // Actions are remembered and recreated only when navController changes, so a
            // recomposition reuses the same lambdas.
            val navigateToRegistration: () -> Unit = remember(navController) { { navController.navigate("registration") } }
            val forgetPasswordNavigation: () -> Unit = remember(navController) { { navController.navigate("forget_password") } }
            // The cast needs a LoginViewModel here: a view model of another type throws
            // ClassCastException, and a null one fails the cast too.
            LoginScreen(
                viewModel as LoginViewModel,
                onNavigateToRegistration = navigateToRegistration,
                onNavigateToForgotPassword = forgetPasswordNavigation
            )
        }

        else -> {
            // Back pops the current entry rather than navigating to a route, so the user returns
            // to whatever screen opened registration.
            val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            RegisterScreen(
                viewModel as RegisterViewModel,
                onNavigateBack = navigateBack
            )
        }
    }
}
