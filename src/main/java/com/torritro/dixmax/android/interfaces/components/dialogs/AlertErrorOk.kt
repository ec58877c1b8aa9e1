package com.torritro.dixmax.android.interfaces.components.dialogs

import androidx.activity.l
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.buttons.ButtonContentLambda
import app.ui.buttons.ResetFlagAction
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.interfaces.components.TextContentLambda

/**
 * The onDismiss default is remembered, so recompositions reuse one instance instead of creating a
 * new handler.
 */
@Composable
fun AlertErrorDialog(
    title: String?,
    message: String,
    confirmText: String = stringResource(R.string.lbl_accept),
    state: MutableState<Boolean>?,
    onDismiss: () -> Unit = remember { l(2) }
    ) {
    // Keyless remember keeps the handler built on first composition, so a later different state is
    // not picked up.
    AlertDialog(
        onDismissRequest = remember { ResetFlagAction(
            state, 0) },
        confirmButton = ButtonContentLambda(
            state,
            onDismiss,
            confirmText,
            0),
        title = TextContentLambda(
            title,
            5),
        text = TextContentLambda(
            message,
            6))
}
