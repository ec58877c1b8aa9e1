package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.HomeScreen
import com.torritro.dixmax.android.components.authenticated.mainScreen
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.interfaces.components.ColoredAppBar
import com.torritro.dixmax.android.ui.theme.AppBarTopColor

/**
 * The home destination.
 */
@Composable
fun DxmMainScreen(
    navController: NavHostController,
    userDataManager: UserDataManager?,
    notificationViewModel: NotificationViewModel,
) {
    MainScreenContent(navController, userDataManager!!, notificationViewModel)
}

/**
 * Home inside the main scaffold. The home screen reports the colour its app bar should take, and
 * the bar is drawn in that colour.
 */
@Composable
internal fun MainScreenContent(
    navController: NavHostController,
    userDataManager: UserDataManager,
    notificationViewModel: NotificationViewModel,
) {
    // The colour state is built once, starting at AppBarTopColor, and remembered. Later calls
    // reuse it instead of resetting it.
    val colorState = remember { mutableStateOf<Color>(AppBarTopColor) }
    mainScreen(
        navController,
        userDataManager,
        0,
        horizontalBarContent = { ColoredAppBar(navController, colorState.value) },
        content = { HomeScreen(navController, notificationViewModel, remember(colorState) { { colorState.value = it } }) },
    )
}
