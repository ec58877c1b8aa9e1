package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.MutableState

/**
 * Wraps a color state as a plain (Color) -> Unit callback.
 */
class ColorStateSetter(private val colorState: MutableState<androidx.compose.ui.graphics.Color>) : (androidx.compose.ui.graphics.Color) -> Unit {
    override fun invoke(p1: androidx.compose.ui.graphics.Color) {
        // Rebuilding from the packed value yields a Color equal to p1.
        colorState.value = androidx.compose.ui.graphics.Color(p1.value)
    }
}
