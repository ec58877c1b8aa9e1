package com.torritro.dixmax.android.interfaces.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.OnAccentColor

/**
 * Animated FloatingActionButton used by the main add/scan menu.
 */
@Composable
fun FloatingAddButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    vector: ImageVector = Icons.Default.Add
) {
    // Size is fixed at 56dp after the caller's modifier; FabMenu uses that modifier only to rotate
    // the icon.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.size(56.dp),
        shape = CircleShape,
        containerColor = AccentColor.copy(alpha = 0.9f),
        contentColor = OnAccentColor
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null
        )
    }
}

/**
 * Reusable animated FAB item.
 *
 * Shown only while its animation progress is above zero; the transform is
 * applied through a graphics layer that reads the animated progress.
 */
@Composable
fun AnimatedFabItem(
    expanded: Boolean,
    offsetX: Float,
    offsetY: Float,
    content: @Composable () -> Unit,
) {
    // Progress runs from 0 to 1 over 220ms when expanded and back to 0 when collapsed. It drives
    // both visibility and the transform.
    val progressState = animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = tween(
            durationMillis = 220,
            easing = FastOutSlowInEasing
        ),
        label = "fab_progress"
    )

    // At exactly 0 the item leaves composition. A collapse keeps it shown through the fade-out,
    // and an expand shows it from the first frame above 0.
    if (progressState.value > 0f) {
        // Keyed on the State object rather than its value, so the block is built once and reads
        // each new frame itself. offsetX and offsetY are captured when the block is built.
        val layerBlock = remember<GraphicsLayerScope.() -> Unit>(progressState) {
            {
                val progress = progressState.value
                alpha = progress
                // offsetX is a horizontal offset in dp scaled by progress. For example, -72
                // at progress 0.5 moves the item 36dp left.
                translationX = offsetX.dp.toPx() * progress
                translationY = offsetY.dp.toPx() * progress
            }
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.graphicsLayer(layerBlock)
        ) {
            content()
        }
    }
}

/**
 * Main add menu FAB.
 *
 * Expands into two actions:
 * - Scan QR
 * - Add list
 */
@Composable
fun FabMenu(
    modifier: Modifier,
    onAddList: () -> Unit,
    onScanQr: () -> Unit
) {
    // Rememberable saved state for surviving configuration changes.
    var isFabExpanded by rememberSaveable { mutableStateOf(false) }

    // Rotate the main "+" icon when the menu opens.
    val rotation by animateFloatAsState(
        targetValue = if (isFabExpanded) 45f else 0f, label = "fab_rotation"
    )

    // All items share the BottomEnd anchor and move only by their layer offsets. The main button
    // is declared last so it draws above them.
    Box(
        modifier = modifier, contentAlignment = Alignment.BottomEnd
    ) {
        // Scan QR action
        AnimatedFabItem(
            expanded = isFabExpanded, offsetX = -72f, offsetY = 0f
        ) {
            // Collapse the menu before running the action.
            SmallFloatingActionButton(
                onClick = {
                    isFabExpanded = false
                    onScanQr()
                }
            ) {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        }

        // Add list action
        AnimatedFabItem(
            expanded = isFabExpanded, offsetX = -48f, offsetY = -60f
        ) {
            SmallFloatingActionButton(
                onClick = {
                    isFabExpanded = false
                    onAddList()
                }
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }

        // Main toggle button
        FloatingAddButton(
            modifier = Modifier.rotate(rotation),
            onClick = { isFabExpanded = !isFabExpanded })
    }
}
