package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.internal.composableLambdaInstance
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsLambdaInvoker

// Shared, capture-free composable lambdas used by the navigation graph.
val emptyScreenItem = composableLambdaInstance(-1837815811, false, EmptyScreenContent())

/**
 * The first arguments are composition keys; keep each unique and unchanged so saved composition
 * state still matches.
 */
val loginScreenItem = composableLambdaInstance(1631985345, false, ListsLambdaInvoker(19))

val registrationScreenItem = composableLambdaInstance(1060247298, false, ListsLambdaInvoker(20))
