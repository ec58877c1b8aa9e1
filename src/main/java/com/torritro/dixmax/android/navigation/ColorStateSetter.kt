/*
 * Exposes a Compose color state as a plain function, so callers can set the color without holding
 * the state.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.MutableState

class ColorStateSetter(private val colorState: MutableState<androidx.compose.ui.graphics.Color>) : (androidx.compose.ui.graphics.Color) -> Unit {
    override fun invoke(color: androidx.compose.ui.graphics.Color) {
        // Writing the value makes Compose recompose whatever reads this state.
        colorState.value = color
    }
}
