/*
 * Supplies the navigation graph for the host in MainContentLambda, which remembers one instance
 * per navController and activity pair. When the host calls it with a NavGraphBuilder, it reads the
 * user data manager and three view models from the activity and passes them, with the controller,
 * to rootGraph.
 */
package com.torritro.dixmax.android

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.navigation.NotificationViewModel
import com.torritro.dixmax.android.navigation.rootGraph

class NavGraphLambda(
    private val navController: NavHostController,
    private val activity: MainActivity
) : kotlin.jvm.functions.Function1<NavGraphBuilder, Unit> {

    override fun invoke(
        navGraphBuilder: NavGraphBuilder
    ) {
        // These are read on each invocation, not at construction, so the graph uses what the
        // activity holds at the moment the host builds it.
        val userDataManager: UserDataManager = activity.userDataManager
        val notificationViewModel: NotificationViewModel = activity.notificationViewModel
        val loginViewModel: LoginViewModel = activity.loginViewModel
        val registerViewModel: RegisterViewModel = activity.registerViewModel
        navGraphBuilder.rootGraph(
            navController,
            userDataManager,
            notificationViewModel,
            loginViewModel,
            registerViewModel
        )
    }
}
