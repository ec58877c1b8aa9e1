package com.torritro.dixmax.android.components.unauthenticated.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertSuccessDialog
import com.torritro.dixmax.android.ui.common.customComposableViews.PasswordTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.SupportingOutlinedTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.TextButton
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.red
import com.torritro.dixmax.android.ui.theme.white

//the composable used to recompose the content of the screen
@Composable
fun LoginContent(loginViewModel: LoginViewModel, onNavigateToRegistration: () -> Unit, onNavigateToForgotPassword: () -> Unit) {
    // The system bar and keyboard paddings come before verticalScroll, so the scrolling area stays
    // inside the insets and the inputs can still be scrolled into view above the keyboard.
    Column(modifier = Modifier.fillMaxSize().navigationBarsPadding().imePadding().verticalScroll(
        state = rememberScrollState(), enabled = true), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally ) {
        //card to show the login elements
        ElevatedCard(modifier = Modifier.fillMaxWidth(fraction = 1.0f).padding(AppTheme.spacing.padding),colors = CardDefaults.cardColors(
            containerColor = white)) {
            //main content of the card, having the logo, inputs, login button
            composeLoginCardContent(loginViewModel, onNavigateToForgotPassword)
        }
        //message to tell user to go register and its button to call viewmodel navigation to registration
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center, modifier = Modifier.padding(AppTheme.spacing.footerPadding)) {
            Text(text = stringResource(id = R.string.noAccount)) //message
            //button for register action
            Text(text = stringResource(id = R.string.register), color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(start = AppTheme.spacing.linkSpacing).clickable { onNavigateToRegistration.invoke() })
        }
    }
}

@Composable
private fun composeLoginCardContent(loginViewModel: LoginViewModel, onNavigateToForgotPassword: () -> Unit) {
    //the main container of the card content
    Column(modifier = Modifier.padding(horizontal = AppTheme.spacing.padding).padding(bottom = AppTheme.spacing.contentBottomPadding)) {
        //image to show the App main Logo
        Image(painter = painterResource(id = R.drawable.logo_ghost), contentDescription = stringResource(id = R.string.logo_description),
            modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(128.dp).padding(top = AppTheme.spacing.margin),
            contentScale = ContentScale.Fit)
        //container of login inputs to reuse and encapsulate login inputs
        LoginInputs(loginViewModel, onNavigateToForgotPassword)
    }
}

@Composable
fun LoginInputs(loginViewModel: LoginViewModel, onForgotPasswordClick: () -> Unit) {
    //setting the livedata observables into States to ensure the information is readed and observed
    val email: State<String> = loginViewModel.email.observeAsState(initial = "") //user email input
    val password: State<String> = loginViewModel.password.observeAsState(initial = "") //user password input
    // Starting at false keeps the login button disabled until the view model says otherwise.
    val isLoginEnabled: State<Boolean> = loginViewModel.isLoginEnable.observeAsState(initial = false) //if login button is enabled to be clicked
    // The initial value must be a real string id, because stringResource runs before the LiveData
    // has emitted anything.
    val incorrectCredentialsResource = loginViewModel.incorrectCredentialsResource.observeAsState(initial = R.string.defaultErrorMessage)
    val showIncorrectLoginError: State<Boolean> = loginViewModel.incorrectCredentialsError.observeAsState(initial = false)
    // The email field is marked as wrong for an invalid email or for wrong credentials. The
    // password field is marked only for wrong credentials.
    val isEmailInvalid: State<Boolean> = loginViewModel.emailInvalidError.observeAsState(initial = false) //if the email is invalid to show the corresponding error
    Column(modifier = Modifier.fillMaxWidth(fraction = 1.0f)) {
        //composable area to show inout of email
        SupportingOutlinedTextField(Modifier.fillMaxWidth(fraction = 1.0f).padding(top = AppTheme.spacing.padding), email.value, {
            // Both fields always send the full email and password pair, so each change takes the
            // other field's value from its observed state.
            loginViewModel.onLoginChanged(it, password.value)
        }, stringResource(id = R.string.email), isEmailInvalid.value || showIncorrectLoginError.value, stringResource(id = incorrectCredentialsResource.value))
        //composable area to show inout of password
        PasswordTextField(Modifier.fillMaxWidth(fraction = 1.0f).padding(top = AppTheme.spacing.padding), password.value, {
            // Same rule as the email field: the stored email value goes along with the new
            // password.
            loginViewModel.onLoginChanged(email.value, it)
        }, stringResource(id = R.string.password), showIncorrectLoginError.value, supportingText = stringResource(id = R.string.passwordError), imeAction = ImeAction.Done)
        //composabla area to bind the clickable text to recover the password area of the User
        Text(text = stringResource(id = R.string.forgotPassword), color = MaterialTheme.colorScheme.secondary, textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = AppTheme.spacing.margin).align(alignment = Alignment.End).clickable {
            // The screen does not navigate itself; the caller decides where the forgot password
            // action goes.
            onForgotPasswordClick.invoke()
        })
        //composable button to execute login process
        TextButton(modifier = Modifier.padding(top = AppTheme.spacing.padding), isLoginEnabled.value, stringResource(id = R.string.login), red) {
            // This only fires while isLoginEnabled is true, since that value is passed as the
            // enabled flag.
            loginViewModel.onLoginSelected()
        }
    }
}

@Composable
fun LoginScreen(loginViewModel: LoginViewModel, onNavigateToRegistration: () -> Unit, onNavigateToForgotPassword: () -> Unit) {
    //to observe the isLoading liveData of the ViewModel
    val isLoading: State<Boolean> = loginViewModel.isLoading.observeAsState(initial = false)
    //observeError liveData of the ViewModel into a $state variable
    val showError: State<Boolean> = loginViewModel.error.observeAsState(initial = false)
    //observeResultMessageResource liveData of the ViewModel into a $state variable
    val resultMessageResource: State<Int> = loginViewModel.resultMessageResource.observeAsState(initial = R.string.defaultErrorMessage)
    // While loading, the whole else branch leaves composition, so the remembered dialog flag below
    // is discarded. It is also keyed on the error value, so the result dialog appears after a
    // login attempt even when the reply comes before a loading frame was drawn.
    if (isLoading.value) {
        //when is loading show a progressbar as loading indicator
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(64.dp))
        }
    } else {
        //recomposing the login content of the screen
        LoginContent(loginViewModel, onNavigateToRegistration, onNavigateToForgotPassword)
        //after the login process this mutable state is true (live data) to show success or error message
        var showResultDialog = remember(showError.value) { mutableStateOf(showError.value) }
        //showing the result message
        if (showResultDialog.value) {
            // The dialog receives the remembered state itself rather than its value, so closing
            // it lasts until the error LiveData changes again.
            AlertSuccessDialog(title = stringResource(id = R.string.operationResult), message = stringResource(id = resultMessageResource.value), state = showResultDialog)
        }
    }
}
