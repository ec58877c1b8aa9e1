package com.torritro.dixmax.android.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Each of these four slides runs a 500 ms tween. Left and Right are fixed screen directions that
 * do not mirror for right-to-left layouts.
 */
fun enterFromStart(scope: AnimatedContentTransitionScope<*>): EnterTransition {
    return scope.slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Left, tween(500)
    )
}

fun enterFromEnd(scope: AnimatedContentTransitionScope<*>): EnterTransition {
    return scope.slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Right, tween(500)
    )
}

fun exitToStart(scope: AnimatedContentTransitionScope<*>): ExitTransition {
    return scope.slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Left, tween(500)
    )
}

fun exitToEnd(scope: AnimatedContentTransitionScope<*>): ExitTransition {
    return scope.slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Right, tween(500)
    )
}
