/*
 * Shows a modal bottom sheet where the user picks a mobile data saver mode. Dismissing the sheet
 * sets the caller's visibility flag to false. The content asks AppConfigViewModel to load,
 * observes its config LiveData and draws one radio row for each value from mobileDataSaverModes.
 * Picking a row clears the same flag and then passes the mode to onMobileDataChanged.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.core.helpers.getMobileDataSaverTitle
import com.torritro.dixmax.android.core.helpers.mobileDataSaverModes
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel
import com.torritro.dixmax.android.ui.theme.colorDisabled
import com.torritro.dixmax.android.ui.theme.colorSelector
import com.torritro.dixmax.android.ui.theme.colorSheetBackground

/**
 * Both a dismissal and a pick inside the content write false to the same flag, so that flag
 * reflects either way of closing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MobileDataSaverSheet (
    state: SheetState,
    visible: MutableState<Boolean>,
    navController: NavController
) = ModalBottomSheet(
    onDismissRequest = { visible.value = false },
    sheetState = state,
    containerColor = colorSheetBackground
) { MobileDataSaverContent(navController, visible) }

@Composable
fun MobileDataSaverContent (
    navController: NavController,
    state: MutableState<Boolean>,
    model: AppConfigViewModel = hiltViewModel(),
) {
    val config by model.config.observeAsState()

    // Keyed on Unit, onLoad runs once when the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.onLoad(navController.context)
    }

    // Until config holds a value, the sheet shows no options.
    config?.let {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 20.dp)) {
            // Each option's click clears the visibility flag before it saves the chosen mode.
            mobileDataSaverModes().forEach { mode ->
                MobileDataSaverModeOption(
                    mode = mode,
                    current = it.mobileDataSaver,
                    onClick = {
                        state.value = false
                        model.onMobileDataChanged(mode)
                    },
                    controller = navController
                )
            }
        }
    }
}

@Composable
fun MobileDataSaverModeOption(
    mode: Int,
    current: Int,
    onClick: () -> Unit,
    controller: NavController
) = Row(modifier = Modifier.clickable(onClick = { onClick() }), verticalAlignment = Alignment.CenterVertically) {
    // The row and the radio button call the same onClick, so a tap on the label or on the circle
    // picks the mode. A button is selected only when current equals its mode; with current 1, only
    // the mode 1 button is checked.
    RadioButton(
        selected = current == mode,
        onClick = { onClick() },
        colors = RadioButtonColors(
            selectedColor = colorSelector,
            unselectedColor = MaterialTheme.colorScheme.primary,
            disabledSelectedColor = colorDisabled,
            disabledUnselectedColor = MaterialTheme.colorScheme.primary
        )
    )
    // Each title comes from getMobileDataSaverTitle, using the mode and the NavController's
    // context.
    Text(text = getMobileDataSaverTitle(mode, controller.context))
}
