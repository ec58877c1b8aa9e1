package com.torritro.dixmax.android.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.explore.AddProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.ChooseAvatarScreen
import com.torritro.dixmax.android.components.authenticated.explore.ChooseProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.EditProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.LanguageSelectorScreen
import com.torritro.dixmax.android.components.authenticated.explore.ManageProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.NavigationAction
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlItem
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordScreen

/**
 * Shared content callback for several destinations, chosen by kind. controller is a
 * NavHostController for kinds 0 to 6 and a list for any other kind.
 */
internal class ComposableScreenContent(
    private val controller: Any,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> ManageProfileScreen(controller as NavHostController, null, p3 as Composer, 0, 2)
            1 -> {
                val navController = controller as NavHostController
                val navBackStackEntry = p2 as NavBackStackEntry
                // The observed value is cast to String, so a null or non-string saved value throws
                // here.
                val usernameOrEmail = SnapshotStateKt.b(navBackStackEntry.savedStateHandle.b(), p3 as Composer).value as String
                // profileId comes from the entry returned by navController.b(), not from this
                // destination's entry. A missing entry or key gives null.
                val profileId = navController.b()?.savedStateHandle?.a("profileId") as Int?
                EditProfileScreen(navController, usernameOrEmail, profileId, null, (p3 as Composer), 0, 8)
            }
            2 -> {
                val navController = controller as NavHostController
                // Both profile flags fall back to false when the entry or the key is absent.
                val isChildProfile = navController.b()?.savedStateHandle?.a("isChildProfile") as Boolean? ?: false
                val isAdultProfile = navController.b()?.savedStateHandle?.a("isAdultProfile") as Boolean? ?: false
                ChooseAvatarScreen(
                    navController,
                    isChildProfile,
                    isAdultProfile,
                    null,
                    p3 as Composer,
                    0,
                    8,
                )
            }
            3 -> {
                val navController = controller as NavHostController
                // Unlike the profile flags, a missing isDisplayLanguage defaults to true.
                val isDisplayLanguage = navController.b()?.savedStateHandle?.a("isDisplayLanguage") as Boolean? ?: true
                val profileId = navController.b()?.savedStateHandle?.a("profileId") as Int?
                LanguageSelectorScreen(
                    navController,
                    isDisplayLanguage,
                    profileId,
                    null,
                    null,
                    p3 as Composer,
                    0,
                    24,
                )
            }
            4 -> {
                val navController = controller as NavHostController
                val composer = p3 as Composer
                val changedKey = composer.l(navController)
                val value = composer.g()
                // The stored NavigationAction is reused unless navController changed or
                // composer.g() returned Composer.Companion.a. In that case a new one is built and
                // stored with composer.F, so later calls get that same instance.
                val callbackAction = if (changedKey or (value === Composer.Companion.a)) {
                    NavigationAction(navController, 4).also { composer.F(it) }
                } else {
                    value
                }
                ForgetPasswordScreen(null, callbackAction as (() -> Unit), composer, 0)
            }
            5 -> {
                val navController = controller as NavHostController
                val navBackStackEntry = p2 as NavBackStackEntry
                val usernameOrEmail = SnapshotStateKt.b(navBackStackEntry.savedStateHandle.b(), p3 as Composer).value as String
                AddProfileScreen(navController, usernameOrEmail, null, p3 as Composer, 0, 4)
            }
            6 -> ChooseProfileScreen(controller as NavHostController, null, p3 as Composer, 0, 2)
            else -> {
                // The cast is unchecked. Element types are not verified here, so a wrong list
                // fails only where SearchByUrlItem uses its items.
                @Suppress("UNCHECKED_CAST")
                val items = controller as List<Nothing>
                // Only this kind reads p1, p2 and p4. p2 and p4 are cast to Int, so neither may be
                // null.
                SearchByUrlItem(items, p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            }
        }
    }
}
