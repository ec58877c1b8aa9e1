/*
 * Works as a DisposableEffect result: on dispose it removes the given lifecycle event observer
 * from the owner's lifecycle.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverRemover(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
