package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Modifier de extensión para añadir un borde con color y ancho personalizados.
 *
 * @param color El color del borde a aplicar.
 * @param width El ancho del borde en Dp.
 * @return Un modificador que dibuja el borde en el componente.
 */
fun Modifier.customBorder(
    color: Color,
    width: Dp
): Modifier = this.drawWithCache {
    // The shape is built inside drawWithCache, so it is rebuilt only when the cache is
    // invalidated, such as on a size change, not on every frame.
    val outline = GenericShape { shapeSize, _ -> // Define el outline alrededor del componente
        val corner = 0.dp.toPx() // Esquinas rectas, puedes cambiar para esquinas redondeadas
        addRoundRect(
            RoundRect(
                rect = Rect(0f, 0f, shapeSize.width, shapeSize.height),
                cornerRadius = CornerRadius(corner, corner)
            )
        )
    }

    onDrawWithContent {
        // Content is drawn first so the border paints over it.
        drawContent()
        // The stroke is centered on the edge, so half its width, e.g. 1dp of a 2dp border, lies
        // outside the bounds.
        drawOutline(
            outline = outline.createOutline(size, layoutDirection, this),
            color = color,
            style = Stroke(width = width.toPx())
        )
    }
}
