/*
 * Builds two dialogs whose visibility is set by a caller-owned MutableState<Boolean>: a success
 * dialog with a single accept button, and a confirm dialog with an optional confirm button plus a
 * cancel button. Every close path sets the flag to false. Only button clicks run the caller's
 * callbacks, and an outside tap never does.
 */
package com.torritro.dixmax.android.interfaces.components.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.ButtonLabelColor
import com.torritro.dixmax.android.ui.theme.ButtonTextColor
import com.torritro.dixmax.android.ui.theme.PrimaryText
import com.torritro.dixmax.android.ui.theme.disabledButtonBackground

/**
 * No callback is taken, so the accept click and an outside tap both only clear state. With a null
 * state, neither of them changes anything.
 */
@Composable
fun AlertSuccessDialog(
    title: String?,
    message: String,
    state: MutableState<Boolean>?) {

    AlertDialog(
        onDismissRequest = remember { { state?.value = false } },
        confirmButton = {
            Button(onClick = remember(state) { { state?.value = false } }) {
                Text(stringResource(R.string.lbl_accept), color = ButtonTextColor)
            }
        },
        title = { Text(title ?: "", color = PrimaryText) },
        text = { Text(message, color = PrimaryText.copy(alpha = 0.8f)) })
}

/**
 * Unlike the other dialogs, the title and message here use the default text color rather than
 * PrimaryText.
 */
@Composable
fun AlertConfirmDialog(
    title: String?,
    message: String,
    confirmText: String,
    cancelText: String,
    state: MutableState<Boolean>?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    needToConfirm: Boolean) {

    // This lambda is remembered without keys, so it keeps the first state object it sees and runs
    // neither onConfirm nor onDismiss.
    AlertDialog(
        onDismissRequest = remember { { state?.value = false } },
        // With needToConfirm false no confirm button is drawn. A click runs onConfirm while the
        // dialog is shown (state true or null) and onDismiss otherwise, then always resets state to
        // false.
        confirmButton = {
            if (needToConfirm) {
                // When the button is left out, the dialog can close only through cancel, which
                // runs onDismiss, or through an outside tap, which runs no callback.
                Button(
                    onClick = remember(state, onConfirm, onDismiss) {
                        {
                            if (state?.value != false) onConfirm() else onDismiss()
                            state?.value = false
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                ) {
                    Text(confirmText, color = ButtonLabelColor)
                }
            }
        },
        // The cancel button hides the dialog and then runs onDismiss.
        dismissButton = {
            Button(
                onClick = remember(state, onDismiss) { { state?.value = false; onDismiss() } },
                colors = ButtonDefaults.buttonColors(containerColor = disabledButtonBackground)
            ) {
                Text(cancelText, color = ButtonLabelColor)
            }
        },
        title = { Text(title ?: "") },
        text = { Text(message) })
}
