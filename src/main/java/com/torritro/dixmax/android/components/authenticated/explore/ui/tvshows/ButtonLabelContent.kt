/*
 * Shows a button's label, choosing how to draw it by variant.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.torritro.dixmax.android.ui.theme.ButtonLabelColor

@Composable
fun ButtonLabelContent(rowScope: RowScope, composer: Composer, variant: Int, changed: Int, label: String){
    // Variant 0 hands the label, row scope, composer and changed flags to seasonButtonLabel; every
    // other value, including negative ones, draws plain Text in ButtonLabelColor.
    when (variant) {
        0 -> {
            seasonButtonLabel(label, rowScope, composer, changed)
        }

        1 -> {
            Text(label, color = ButtonLabelColor)
        }
        2 -> {
            Text(label, color = ButtonLabelColor)
        }
        else -> {
            Text(label, color = ButtonLabelColor)
        }
    }
}
