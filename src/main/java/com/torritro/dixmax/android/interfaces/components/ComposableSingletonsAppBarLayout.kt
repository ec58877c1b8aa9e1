/*
 * Holds twenty composable lambdas as object fields, so each is built once when the object is first
 * accessed and then reused across compositions instead of being allocated anew. Every field calls
 * composableLambdaInstance with its own integer key, false for the tracked flag, and an invoker
 * picked by an integer argument.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsLambdaInvoker

object ComposableSingletonsAppBarLayout {
    /**
     * ListsLambdaInvoker receives each value from 4 to 18 exactly once across these fields, so no
     * two of them share an invoker argument.
     */
    val appBarLambda1 = composableLambdaInstance(592079647, false, ListsLambdaInvoker(4))

    val appBarLambda2 = composableLambdaInstance(661561064, false, a_2(27))

    val appBarLambda3 = composableLambdaInstance(-1985966409, false, ListsLambdaInvoker(6))

    val appBarLambda4 = composableLambdaInstance(686604450, false, a_2(28))

    val appBarLambda5 = composableLambdaInstance(778746226, false, ListsLambdaInvoker(7))

    val appBarLambda6 = composableLambdaInstance(1356503261, false, a_2(29))

    val appBarLambda7 = composableLambdaInstance(1408836542, false, ListsLambdaInvoker(8))

    /**
     * ComponentLambdas gets 0 and 1 here, while the limit-time modal object uses 2 and 3 of the
     * same class.
     */
    val appBarLambda8 = composableLambdaInstance(622846441, false, ComponentLambdas(0))

    val appBarLambda9 = composableLambdaInstance(339850018, false, ListsLambdaInvoker(9))

    val appBarLambda10 = composableLambdaInstance(75202528, false, ListsLambdaInvoker(10))

    val appBarLambda11 = composableLambdaInstance(-1577203822, false, ListsLambdaInvoker(11))

    val appBarLambda12 = composableLambdaInstance(-1259176480, false, ComponentLambdas(1))

    val appBarLambda13 = composableLambdaInstance(-2123920991, false, ListsLambdaInvoker(12))

    val appBarLambda14 = composableLambdaInstance(-393493324, false, ListsLambdaInvoker(13))

    val appBarLambda15 = composableLambdaInstance(-1539700276, false, ListsLambdaInvoker(14))

    val appBarLambda16 = composableLambdaInstance(-1176233778, false, ListsLambdaInvoker(15))

    val appBarLambda17 = composableLambdaInstance(-610182308, false, ListsLambdaInvoker(16))

    val appBarLambda18 = composableLambdaInstance(1276356513, false, ListsLambdaInvoker(17))

    val appBarLambda19 = composableLambdaInstance(203170310, false, ListsLambdaInvoker(18))

    val appBarLambda20 = composableLambdaInstance(2000789972, false, ListsLambdaInvoker(5))
}
