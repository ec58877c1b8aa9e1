package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.SuggestionsMoviesScreen
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.interfaces.components.SheetAppBar

/**
 * Kinds 0 and 1 expect payload to be a State<UserProfile>. Any other kind expects the search text
 * as a String.
 */
@Composable
internal fun AppBarContent(
    navController: NavHostController,
    payload: Any?,
    kind: Int,
) {
    when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val currentUser = payload as State<UserProfile?>
            // Kind 0 shows the bar with the default title and no back button. Kind 1 passes a
            // title from a string resource and shows the back button.
            SheetAppBar(navController = navController, showBackButton = false, userProfile = currentUser.value)
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val currentUser = payload as State<UserProfile?>
            SheetAppBar(
                stringResource(R.string.my_fast_requests_title),
                navController,
                true,
                currentUser.value,
            )
        }
        else -> {
            // The search text is fixed for this call, so a null payload throws here.
            val search = payload as String
            SuggestionsMoviesScreen(navController, null, true, search)
        }
    }
}
