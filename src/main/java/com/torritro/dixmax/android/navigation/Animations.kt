/*
 * Builds the slide transitions the navigation graph attaches to its routes. Each function asks the
 * given AnimatedContentTransitionScope to slide content into or out of its container in one fixed
 * direction. All of them use the same 500 ms tween, so paired enter and exit animations finish
 * together. Enter builders return EnterTransition and exit builders return ExitTransition,
 * matching the enterTransition and exitTransition slots of composable().
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Left and Right are absolute directions, not Start and End, so they do not flip in right-to-left
 * layouts; here the new content moves leftwards, entering from the right edge.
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

/**
 * The vertical slides of the profile routes, with the same 500 ms tween. Down moves the content
 * from the top towards the bottom, Up from the bottom towards the top.
 */
fun enterFromTopToBottom(scope: AnimatedContentTransitionScope<*>): EnterTransition {
    return scope.slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Down, tween(500)
    )
}

fun exitToBottomFromTop(scope: AnimatedContentTransitionScope<*>): ExitTransition {
    return scope.slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Down, tween(500)
    )
}

fun enterFromBottomToTop(scope: AnimatedContentTransitionScope<*>): EnterTransition {
    return scope.slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Up, tween(500)
    )
}

fun exitToTopFromBottom(scope: AnimatedContentTransitionScope<*>): ExitTransition {
    return scope.slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Up, tween(500)
    )
}
