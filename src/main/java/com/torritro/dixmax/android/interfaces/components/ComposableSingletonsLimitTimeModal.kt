/*
 * Holds two composable lambdas that are built once on first access and then reused, wrapping
 * ComponentLambdas with arguments 2 and 3.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsLimitTimeModal {
    val limitTimeModalLambda1 = composableLambdaInstance(1949683536, false, ComponentLambdas(2))

    val limitTimeModalLambda2 = composableLambdaInstance(90852675, false, ComponentLambdas(3))
}
