package com.torritro.dixmax.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.explore.NavigationAction
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginScreen
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterScreen
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel

/**
 * A screenType of 0 draws LoginScreen and any other value draws RegisterScreen. viewModel must be
 * the matching type, or the cast throws ClassCastException.
 */
class AuthScreenContent<T : ViewModel>(
    private val viewModel: T, private val navController: NavHostController, private val screenType: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int
    ) {
        when (screenType) {
            0 -> {
                // Actions are cached in the composition and recreated when navController changes.
                val navigationChanged = p3.changed(navController)
                var navigationAction = p3.rememberedValue()
                // The action is rebuilt only when navController changed or nothing is cached yet,
                // so a recomposition reuses the same lambda.
                if (navigationChanged || navigationAction === Composer.Empty) {
                    navigationAction = NavigationAction(navController, 1)
                    p3.updateRememberedValue(navigationAction)
                }
                // Each changed() and rememberedValue() call takes the next composition slot in
                // call order. This block therefore caches separately from the one above, and both
                // blocks must keep their order.
                val forgetPasswordChanged = p3.changed(navController)
                var forgetPasswordNavigation = p3.rememberedValue()
                if (forgetPasswordChanged || forgetPasswordNavigation === Composer.Empty) {
                    forgetPasswordNavigation = NavigationAction(navController, 2)
                    p3.updateRememberedValue(forgetPasswordNavigation)
                }
                // These casts rely on NavigationAction being a () -> Unit.
                LoginScreen(
                    viewModel as LoginViewModel,
                    navigationAction = navigationAction as () -> Unit,
                    forgetPasswordNavigation = forgetPasswordNavigation as () -> Unit
                )
            }

            else -> {
                val navigationChanged = p3.changed(navController)
                var navigationAction = p3.rememberedValue()
                if (navigationChanged || navigationAction === Composer.Empty) {
                    navigationAction = NavigationAction(navController, 3)
                    p3.updateRememberedValue(navigationAction)
                }
                RegisterScreen(
                    viewModel as RegisterViewModel,
                    navigationAction = navigationAction as () -> Unit
                )
            }
        }
    }
}
