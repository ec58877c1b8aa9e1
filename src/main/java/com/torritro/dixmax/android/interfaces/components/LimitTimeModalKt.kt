/*
 * Lets the user pick a whole number of hours from 1 to 12 in a bottom sheet and passes the choice
 * to a callback. LimitTimeModal owns the selection as remembered int state and hands it down to
 * HoursPicker, which only draws the chips and reports taps. Whether the sheet is shown is held in
 * the caller's MutableState, and both dismissing and confirming set it to false.
 */
package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torritro.dixmax.android.ui.theme.OnPrimaryColor
import com.torritro.dixmax.android.ui.theme.PrimaryColor
import com.torritro.dixmax.android.ui.theme.SurfaceColor

@Composable
fun HoursPicker(
    selectedHours: Int,
    onHoursSelected: (Int) -> Unit,
) {
    // Twelve options, 1 through 12 inclusive.
    val options = (1..12).toList()

    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(options) { hours ->
            val isSelected = hours == selectedHours

            // If selectedHours is outside 1..12, no chip is highlighted.
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) PrimaryColor else SurfaceColor,
                modifier = Modifier.clickable {
                    onHoursSelected(hours)
                },
            ) {
                Text(
                    text = "$hours h",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = if (isSelected) OnPrimaryColor else PrimaryColor,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LimitTimeModal(
    state: SheetState,
    isOpen: MutableState<Boolean>,
    onConfirm: (Int) -> Unit,
) {
    // Remembered before the early return, so the last pick is kept while the sheet is closed and
    // shows again when it reopens.
    val selectedHours = remember {
        mutableIntStateOf(1)
    }

    // The sheet is only composed while isOpen is true, so the caller opens it by setting that
    // state.
    if (!isOpen.value) return

    ModalBottomSheet(
        onDismissRequest = { isOpen.value = false },
        sheetState = state,
    ) {
        HoursPicker(
            selectedHours = selectedHours.intValue,
            onHoursSelected = { selectedHours.intValue = it },
        )
        // Reports the current pick before closing; for example, tapping "3 h" and then this button
        // calls onConfirm(3).
        Button(
            onClick = {
                onConfirm(selectedHours.intValue)
                isOpen.value = false
            },
        ) {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}
