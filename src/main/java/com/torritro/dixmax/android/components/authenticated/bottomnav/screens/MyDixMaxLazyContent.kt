/*
 * Describes the content of the MyDixMax lazy list. Invoking it with a LazyListScope hands twelve
 * pieces to scope.b in a fixed order. Each piece is built from values captured at construction:
 * the navController, state holders, the activity-result launcher, the context or the coins tasks
 * view model. sharedState goes to four of the pieces.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.carousel.a_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.AuthenticatedItemContent
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel

class MyDixMaxLazyContent(
    val navController: NavController,
    val headerState: MutableState<*>,
    val sharedState: MutableState<*>,
    val launcher: ManagedActivityResultLauncher<*, *>,
    val context: Context,
    val coinsTasksViewModel: CoinsTasksViewModel,
    val extraState: MutableState<*>,
    firstSectionState: MutableState<*>,
    secondSectionState: MutableState<*>,
    thirdSectionState: MutableState<*>,
    fourthSectionState: MutableState<*>
) : (LazyListScope) -> Unit {

    /**
     * The four section states arrive as MutableState but are kept only as read-only State.
     */
    val firstSectionState: State<*> = firstSectionState
    val secondSectionState: State<*> = secondSectionState
    val thirdSectionState: State<*> = thirdSectionState
    val fourthSectionState: State<*> = fourthSectionState

    /**
     * The order of these calls is the order in which the pieces reach scope.b.
     * myDixMaxScreenLambda1 and myDixMaxScreenLambda2 are passed as they are, not wrapped in a new
     * ComposableLambdaImpl.
     */
    override fun invoke(scope: LazyListScope) {
        // Each wrapper pairs its lambda with a distinct integer and true.
        scope.b(ComposableLambdaImpl(1740398699, AuthenticatedItemContent(navController, headerState, sharedState, 3), true))
        scope.b(myDixMaxScreenLambda1)
        scope.b(ComposableLambdaImpl(414053939, a_2(launcher, 4, context), true))
        scope.b(ComposableLambdaImpl(1646185234, a_2(coinsTasksViewModel, 5, context), true))
        scope.b(ComposableLambdaImpl(-1416650767, AuthenticatedItemContent(sharedState, context, extraState), true))
        // The two action items differ only in their first argument, 0 or 1.
        scope.b(ComposableLambdaImpl(-184519472, MyDixMaxActionItem(0, context, sharedState, navController), true))
        scope.b(ComposableLambdaImpl(1047611823, MyDixMaxActionItem(1, context, sharedState, navController), true))
        scope.b(myDixMaxScreenLambda2)
        // Sections 0 to 3 each pair one section state with its own index.
        scope.b(ComposableLambdaImpl(-783092883, MyDixMaxSectionItem(navController, firstSectionState, 0), true))
        scope.b(ComposableLambdaImpl(449038412, MyDixMaxSectionItem(navController, secondSectionState, 1), true))
        scope.b(ComposableLambdaImpl(2043620818, MyDixMaxSectionItem(navController, thirdSectionState, 2), true))
        scope.b(ComposableLambdaImpl(-1019215183, MyDixMaxSectionItem(navController, fourthSectionState, 3), true))
    }
}
