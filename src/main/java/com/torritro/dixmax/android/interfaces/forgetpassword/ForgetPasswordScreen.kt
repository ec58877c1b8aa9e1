/*
 * Hosts the forgot-password flow by reading the view model's observable state and laying out a
 * back button and a card that holds ForgetPasswordInputs. Field edits and presses become
 * ForgetPasswordUiEvent calls on the model. Once the state reports a sent e-mail, a local flag
 * shows the recovery dialog, and dismissing it calls onNavigateBack. The model is supplied by Hilt
 * unless a caller passes one in.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertErrorDialog
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordUiEvent
import com.torritro.dixmax.android.ui.common.customComposableViews.IconLabelButton
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.cardContainerColor

@Composable
fun ForgetPasswordScreen(
    model: ForgetPasswordViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit
) {
    // The MutableState object itself is remembered, and each read of uiState.value below
    // subscribes this composable to every state the model assigns.
    val uiState = remember { model.uiState }
    // Dialog visibility lives here, apart from the model, and starts hidden. It is lost if this
    // composable leaves composition.
    val showRecoveryDialog = remember { mutableStateOf(false) }

    if (uiState.value.isEmailSentSuccessful) {
        // With a constant key, the effect runs once each time this branch enters composition
        // rather than on every recomposition. The flag is therefore set once after success and not
        // forced back to true each time the screen redraws.
        LaunchedEffect(true) {
            showRecoveryDialog.value = true
        }
        if (showRecoveryDialog.value) {
            // Despite its name, this dialog shows the recovery message after a successful request;
            // accepting it leaves the screen.
            AlertErrorDialog(
                title = stringResource(id = R.string.password_recovery_title),
                message = stringResource(id = R.string.password_recovery_message),
                state = showRecoveryDialog,
                onDismiss = onNavigateBack,
            )
        }
    }

    // The content scrolls vertically so the form can still be reached when it is taller than the
    // space available. navigationBarsPadding keeps it clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        IconLabelButton(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.medium.dp)
                .padding(top = AppTheme.dimens.medium.dp),
            icon = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(id = R.string.backIconDescription),
            text = stringResource(id = R.string.back),
            onClick = onNavigateBack
        )

        // Each edit is sent as EmailChanged. The empty trailing lambdas fill the
        // onForgetPasswordSuccess parameter, so success reaches this screen only through the
        // observed state above.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.medium.dp),
            colors = CardDefaults.cardColors(containerColor = cardContainerColor),
            content = {
                ForgetPasswordInputs(
                    forgetPasswordState = uiState.value,
                    onEmailIdChange = {
                        model.onEvent(
                            ForgetPasswordUiEvent.EmailChanged(
                                inputValue = it,
                            ),
                        ) {}
                    },
                    onSubmit = {
                        // Leaving at once would take the success dialog away with the screen;
                        // the dialog's button goes back instead.
                        model.onEvent(
                            ForgetPasswordUiEvent.Submit,
                        ) {}
                    }
                )
            }
        )
    }
}
