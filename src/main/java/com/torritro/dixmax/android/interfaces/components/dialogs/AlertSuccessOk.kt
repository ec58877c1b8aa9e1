package com.torritro.dixmax.android.interfaces.components.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.buttons.ButtonContentLambda
import app.ui.buttons.ResetFlagAction
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.AddToListButtonLambda
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.AlertDialogSlots
import com.torritro.dixmax.android.interfaces.components.TextContentLambda

/**
 * Offers only a confirm button; there is no dismiss button.
 */
@Composable
fun AlertSuccessDialog(
    title: String?,
    message: String,
    state: MutableState<Boolean>?) {

    // Keyless remember keeps the dismiss handler built with the first state passed, even if the
    // caller later supplies another.
    AlertDialog(
        onDismissRequest = remember { ResetFlagAction(
            state, 1) },
        confirmButton = AlertDialogSlots(
            state,
            3),
        title = TextContentLambda(
            title,
            7),
        text = TextContentLambda(
            message,
            8))
}

/**
 * Shows both buttons. The confirm slot receives needToConfirm together with both callbacks, so its
 * behaviour depends on that flag.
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

    AlertDialog(
        onDismissRequest = remember { ResetFlagAction(
            state, 3) },
        confirmButton = AddToListButtonLambda(
            needToConfirm,
            state,
            onConfirm,
            onDismiss,
            confirmText),
        dismissButton = ButtonContentLambda(
            state,
            onDismiss,
            cancelText,
            1),
        title = TextContentLambda(
            title,
            9),
        text = TextContentLambda(
            message,
            10))
}
