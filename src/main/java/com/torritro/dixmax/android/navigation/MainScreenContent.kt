package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.mainScreen
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.ui.theme.ColorKt

internal class MainScreenContent(
    val navController: NavHostController,
    val userDataManager: UserDataManager,
    val notificationViewModel: NotificationViewModel,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val composer = p3 as Composer
        // The colour state is built once, starting at defaultBarColor, and stored with composer.F.
        // Later calls reuse it instead of resetting it.
        var mutableState = composer.g()
        if (mutableState === Composer.Companion.a) {
            mutableState = SnapshotStateKt.g(Color(ColorKt.defaultBarColor))
            composer.F(mutableState)
        }
        val colorState = mutableState as MutableState<Color>
        mainScreen(
            this.navController,
            userDataManager,
            0,
            null,
            ComposableLambdaKt.b(-271044535, MainScreenContent2(this.navController, colorState, 0), composer),
            ComposableLambdaKt.b(-1986643126, NavRouteContent(this.navController, 0, notificationViewModel, colorState), composer),
            composer,
            221568,
            8,
        )
    }
}
