package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.explore.SuggestionsMoviesScreen
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.interfaces.components.SheetAppBar

/**
 * Kinds 0 and 1 expect payload to be a State<UserProfile>. Any other kind expects the search text
 * as a String.
 */
internal class AppBarContent(
    val navController: NavHostController,
    private val payload: Any,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val currentUser = payload as State<UserProfile>
                val composer = p1 as Composer
                val changed = p2 as Int
                // When composer.D returns false, the bar is skipped, composer.v() is called
                // instead and currentUser.value is not read.
                if (composer.D(changed and 1, changed and 3 != 2)) {
                    // Kind 0 shows the bar with no title and false. Kind 1 passes a title from a
                    // string resource and true.
                    SheetAppBar(null, navController, false, currentUser.value, composer, 0, 5)
                } else {
                    composer.v()
                }
                return
            }
            1 -> {
                val currentUser = payload as State<UserProfile>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.D(changed and 1, changed and 3 != 2)) {
                    SheetAppBar(
                        StringResources_androidKt.a(composer, 2131821020),
                        navController,
                        true,
                        currentUser.value,
                        composer,
                        384,
                        0,
                    )
                } else {
                    composer.v()
                }
                return
            }
            else -> {
                // The search text is fixed for this instance, so different text needs a new
                // AppBarContent.
                val search = payload as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.D(changed and 1, changed and 3 != 2)) {
                    SuggestionsMoviesScreen(navController, null, true, search, null, null, composer, 384, 50)
                } else {
                    composer.v()
                }
            }
        }
    }
}
