/*
 * Renders the forgot-password form: one e-mail field and a send button, both driven entirely by
 * the ForgetPasswordState passed in. It keeps no state of its own. Each edit goes out through
 * onEmailIdChange and each press through onSubmit, and the caller must feed a new state back for
 * the field text, error flag and button look to change on recomposition.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordState
import com.torritro.dixmax.android.ui.common.customComposableViews.SupportingOutlinedTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.TextButton
import com.torritro.dixmax.android.ui.common.state.ErrorState
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.enabledButtonColor
import com.torritro.dixmax.android.ui.theme.disabledButtonColor

@Composable
fun ForgetPasswordInputs(
    forgetPasswordState: ForgetPasswordState,
    onEmailIdChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    // This one error state drives both the field's error styling and whether the send button is
    // enabled.
    val emailIdErrorState: ErrorState = forgetPasswordState.errorState.emailIdErrorState

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The field is fully controlled: it shows forgetPasswordState.emailId, so typed text
        // appears only once the caller stores it. supportingText always resolves a string
        // resource, even when hasError is false.
        SupportingOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.medium.dp),
            value = forgetPasswordState.emailId,
            onValueChange = { onEmailIdChange(it) },
            label = stringResource(id = R.string.email),
            isError = emailIdErrorState.hasError,
            supportingText = stringResource(id = emailIdErrorState.errorMessageStringResource),
            imeAction = ImeAction.Next,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Example: with no e-mail error but isLoading true during a request, this is false, so
            // another press cannot start a second request until loading ends.
            val isButtonEnabled =
                !(emailIdErrorState.hasError) && !forgetPasswordState.isLoading
            // The background colour follows the same flag, so the look matches the enabled state.
            TextButton(
                modifier = Modifier.padding(top = AppTheme.dimens.large.dp),
                text = stringResource(id = R.string.send),
                enabled = isButtonEnabled,
                backgroundColor = if (isButtonEnabled) enabledButtonColor else disabledButtonColor,
                onClick = onSubmit
            )
        }
    }
}
