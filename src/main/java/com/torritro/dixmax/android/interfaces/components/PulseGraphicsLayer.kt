/*
 * Drives a layer's offset, scale and opacity from one animated value, so the layer moves, grows
 * and fades in step.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

class PulseGraphicsLayer(
    private val offX : Float,
    private val offY : Float,
    private val delta : State<Float>) : Function1<GraphicsLayerScope,Unit> {
    /**
     * With delta 0 the layer sits unshifted at 0.6 scale and fully transparent. At delta 0.5 it is
     * at 0.8 scale and half opaque, shifted by half of offX and offY converted from dp to pixels.
     */
    override fun invoke(scope:GraphicsLayerScope) {
        scope.translationX = with(scope) { offX.dp.toPx() } * delta.value
        scope.translationY = with(scope) { offY.dp.toPx() } * delta.value
        scope.scaleX = 0.6f + 0.4f * delta.value
        scope.scaleY = 0.6f + 0.4f * delta.value
        scope.alpha = delta.value
    }
}
