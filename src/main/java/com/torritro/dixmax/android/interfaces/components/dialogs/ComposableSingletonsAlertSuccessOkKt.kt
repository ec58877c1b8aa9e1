/*
 * Holds one shared composable lambda that draws the accept label, since LabelContent kind 4 falls
 * to its else branch.
 */
package com.torritro.dixmax.android.interfaces.components.dialogs

import androidx.compose.runtime.internal.composableLambdaInstance
import com.torritro.dixmax.android.interfaces.components.LabelContent

val composableLambda = composableLambdaInstance(key = 886409404, tracked = false, block = LabelContent(
    4))
