/*
 * Renders a sign-up form whose every field value, error flag and message comes from LiveData on a
 * RegisterViewModel, read as Compose state. RegisterScreen is the entry point: it shows a spinner
 * while loading, otherwise lays out the form through RegisterContent and shows a result dialog
 * once error or registeredIn is set. RegisterInputs sends each keystroke back as a full snapshot
 * of all four inputs through onRegisterChanged. The register button calls onRegisterSelected,
 * which takes no arguments, so submission relies on the view model already holding the values from
 * those earlier calls.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertErrorDialog
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertSuccessDialog
import com.torritro.dixmax.android.ui.common.customComposableViews.IconLabelButton
import com.torritro.dixmax.android.ui.common.customComposableViews.LabeledOutlinedTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.PasswordTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.SupportingOutlinedTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.TextButton
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.ColorPurple
import com.torritro.dixmax.android.ui.theme.ColorWhite

/**
 * Padding for the navigation bar and the keyboard is applied before verticalScroll, so the
 * scrolling area shrinks above them and lower fields can be scrolled into view instead of sitting
 * under the keyboard.
 */
@Composable
fun RegisterContent(registerViewModel: RegisterViewModel, onNavigateBack : () -> Unit) {
    Column (
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center
    ) {
        // Going back calls onNavigateBack directly and does not touch any view model state.
        IconLabelButton(
            modifier = Modifier
                .padding(horizontal = AppTheme.padding.standard)
                .padding(top = AppTheme.padding.standard),
            icon = Icons.AutoMirrored.Outlined.ArrowBack,
            text = stringResource(R.string.goBack),
            contentDescription = stringResource(R.string.contentDescriptionGoBack),
            onClick = onNavigateBack
        )
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.padding.standard),
            colors = CardDefaults.elevatedCardColors(
                containerColor = ColorWhite
            )
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.padding.standard)
                    .padding(bottom = AppTheme.padding.cardBottom)
            ) {
                // The padding comes after height, so the top padding is taken out of the 128dp
                // box, and ContentScale.Fit scales the logo to fit what remains while keeping its
                // aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.dixmax_icon),
                    contentDescription = stringResource(R.string.contentDescriptionAppIcon),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(128.dp)
                        .padding(top = AppTheme.padding.imageTop),
                    contentScale = ContentScale.Fit
                )
                RegisterInputs(registerViewModel)
            }
        }
    }
}

/**
 * Until each LiveData emits, the initial values apply: empty text, every error flag false, the
 * emptyErrorText message and a disabled register button.
 */
@Composable
fun RegisterInputs(registerViewModel: RegisterViewModel) {
    val email: String by registerViewModel.email.observeAsState(initial = "")
    val username: String by registerViewModel.username.observeAsState(initial = "")
    val password: String by registerViewModel.password.observeAsState(initial = "")
    val passwordConfirmation: String by registerViewModel.passwordConfirmation.observeAsState(
        initial = ""
    )
    val registerEnable: Boolean by registerViewModel.isRegisterEnable.observeAsState(initial = false)
    val passwordMatchError: Boolean by registerViewModel.passwordMatchError.observeAsState(false)
    val passwordInvalidError: Boolean by registerViewModel.passwordInvalidError.observeAsState(false)
    val usernameInvalidError: Boolean by registerViewModel.usernameInvalidError.observeAsState(false)
    val emailInvalidError: Boolean by registerViewModel.emailInvalidError.observeAsState(false)
    val passwordErrorMessageResource: Int by registerViewModel.passwordErrorMessageResource.observeAsState(
        R.string.emptyErrorText
    )

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each field's callback replaces only its own value with the new text and fills the other
        // three from the state read in this composition, so onRegisterChanged always gets a
        // complete set. The field only shows typed text after the view model posts it back to
        // email.
        LabeledOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.padding.standard),
            value = email,
            onValueChange = {
                registerViewModel.onRegisterChanged(
                    email = it,
                    username = username,
                    password = password,
                    passwordConfirmation = passwordConfirmation
                )
            },
            label = stringResource(R.string.inputEmailLabel),
            isError = emailInvalidError,
            supportingText = stringResource(
                R.string.emailEmptyErrorText
            )
        )
        // Works like the email field: the error flag comes from usernameInvalidError, and the
        // supporting text resource is fixed whatever the error is.
        SupportingOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.padding.standard),
            value = username,
            onValueChange = {
                registerViewModel.onRegisterChanged(
                    email = email,
                    username = it,
                    password = password,
                    passwordConfirmation = passwordConfirmation
                )
            },
            label = stringResource(R.string.inputUsernameLabel),
            isError = usernameInvalidError,
            supportingText = stringResource(
                R.string.usernameEmptyErrorText
            )
        )
        // This field is flagged on either a mismatch or an invalid password. Its message resource
        // is shared with the confirmation field below, so both receive the same text.
        PasswordTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.padding.standard),
            value = password,
            onValueChange = {
                registerViewModel.onRegisterChanged(
                    email = email,
                    username = username,
                    password = it,
                    passwordConfirmation = passwordConfirmation
                )
            },
            label = stringResource(R.string.inputPasswordLabel),
            isError = passwordMatchError || passwordInvalidError,
            supportingText = stringResource(
                passwordErrorMessageResource
            ),
            imeAction = ImeAction.Next
        )
        // This field is flagged only on a mismatch. For example, if passwordInvalidError is true
        // and passwordMatchError is false, only the field above is flagged, yet both are passed
        // the same message resource.
        PasswordTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.padding.standard),
            value = passwordConfirmation,
            onValueChange = {
                registerViewModel.onRegisterChanged(
                    email = email,
                    username = username,
                    password = password,
                    passwordConfirmation = it
                )
            },
            label = stringResource(R.string.passwordConfirmationLabel),
            isError = passwordMatchError,
            supportingText = stringResource(
                passwordErrorMessageResource
            ),
            imeAction = ImeAction.Done
        )
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Whether the button is enabled follows isRegisterEnable. The click passes no field
            // values, so the view model submits whatever it last received through
            // onRegisterChanged.
            TextButton(
                modifier = Modifier
                    .padding(top = AppTheme.padding.standard),
                enabled = registerEnable,
                text = stringResource(R.string.buttonRegister),
                backgroundColor = ColorPurple,
                onClick = {
                    registerViewModel.onRegisterSelected()
                }
            )
        }
    }
}

/**
 * This is the screen's entry point; the result dialog's text comes from resultMessageResource and
 * falls back to emptyErrorText.
 */
@Composable
fun RegisterScreen(registerViewModel: RegisterViewModel, onNavigateBack : () -> Unit) {
    val isLoading: Boolean by registerViewModel.isLoading.observeAsState(initial = false)
    val error: Boolean by registerViewModel.error.observeAsState(initial = false)
    val registeredIn: Boolean by registerViewModel.registeredIn.observeAsState(initial = false)

    val resultMessageResource: Int by registerViewModel.resultMessageResource.observeAsState(
        initial = R.string.emptyErrorText
    )

    // While loading, the whole form leaves composition and a 64dp spinner is centred in its place.
    // Anything remembered inside the form is therefore lost, including the scroll position from
    // rememberScrollState. The typed values survive because they live in the view model.
    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(64.dp))
        }
    } else {
        RegisterContent(
            registerViewModel = registerViewModel,
            onNavigateBack = onNavigateBack
        )
        // Remembered only while the form is shown, so it is recreated after each loading phase, and
        // keyed on the result, so a reply that comes before a loading frame was drawn shows too
        val showModal = remember(error, registeredIn) { mutableStateOf(error || registeredIn) }
        // showModal starts as error || registeredIn, and each dialog receives the MutableState
        // itself, so it can close itself by writing false. For example, with error true and
        // registeredIn false the else branch opens; if either flag later changes, the state is
        // recreated from the new values.
        if (showModal.value) {
            // registeredIn is checked first, so when both flags are true this branch wins. It is
            // the only branch that supplies a confirm text and passes onNavigateBack as onDismiss,
            // so dismissing this dialog also leaves the screen.
            if (registeredIn) {
                AlertErrorDialog(
                    title = stringResource(R.string.buttonRegister),
                    message = stringResource(resultMessageResource),
                    confirmText = stringResource(R.string.buttonAccept),
                    state = showModal,
                    onDismiss = onNavigateBack
                )
            } else {
                // This branch supplies no onDismiss or confirm text, so closing it leaves the user
                // on the form with the values still held by the view model.
                AlertSuccessDialog(
                    title = stringResource(R.string.buttonRegister),
                    message = stringResource(resultMessageResource),
                    state = showModal
                )
            }
        }
    }
}
