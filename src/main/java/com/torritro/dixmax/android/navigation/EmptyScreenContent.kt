/*
 * Composable content shaped as a plain Function4 over the animated scope, back-stack entry,
 * Composer and change mask; calling it draws nothing and ignores every argument.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class EmptyScreenContent :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Renders nothing.
    }
}
