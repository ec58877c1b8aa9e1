/*
 * Shows an error dialog with one confirm button, whose visibility is set by a caller-owned
 * MutableState<Boolean>. A null title is drawn as empty text. A null state is allowed, and then
 * closing only runs onDismiss from the button.
 */
package com.torritro.dixmax.android.interfaces.components.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.ButtonLabelColor
import com.torritro.dixmax.android.ui.theme.PrimaryText

@Composable
fun AlertErrorDialog(
    title: String?,
    message: String,
    confirmText: String = stringResource(R.string.lbl_accept),
    state: MutableState<Boolean>?,
    onDismiss: () -> Unit = remember { {} }
    ) {
    // An outside tap only sets state to false and never runs onDismiss. Its lambda is remembered
    // without keys, so it keeps the state object captured on the first composition.
    AlertDialog(
        onDismissRequest = remember { { state?.value = false } },
        // The button hides the dialog and then runs onDismiss.
        confirmButton = {
            Button(onClick = remember(state, onDismiss) { { state?.value = false; onDismiss() } }) {
                Text(confirmText, color = ButtonLabelColor)
            }
        },
        title = { Text(title ?: "", color = PrimaryText) },
        text = { Text(message, color = PrimaryText.copy(alpha = 0.8f)) })
}
