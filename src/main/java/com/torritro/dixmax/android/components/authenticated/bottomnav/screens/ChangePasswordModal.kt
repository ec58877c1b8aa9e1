/*
 * Shows two password-confirmation forms, one for changing the password and one for deleting the
 * account, each inside a Material 3 modal bottom sheet. Each form reads its field values and flags
 * from LiveData on AccountViewModel and sends every keystroke back through the view model's change
 * handlers. While the view model reports loading, a form shows only a loading indicator. The
 * caller owns visibleState: dismissing a sheet or pressing a form's button sets it to false, and
 * the button then asks the view model to act using the NavController's context.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel
import com.torritro.dixmax.android.ui.common.customComposableViews.PasswordTextField
import com.torritro.dixmax.android.ui.common.customComposableViews.TextButton
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.blueButton
import com.torritro.dixmax.android.ui.theme.red
import com.torritro.dixmax.android.ui.theme.transparent

/**
 * Builds the change-password form from two password fields and a continue button. The view model
 * defaults to hiltViewModel(), so it is resolved from the current ViewModelStoreOwner. Forms
 * composed under the same owner therefore share currentPassword.
 */
@Composable
fun changePasswordForm(
    navController: NavController,
    visibleState: MutableState<Boolean>,
    accountViewModel: AccountViewModel = hiltViewModel()
) {

    // The initial values apply until each LiveData emits, so the fields first render as empty and
    // not loading.
    val isLoading = accountViewModel.isLoading.observeAsState(initial = false)
    val isChangePasswordEnable = accountViewModel.isChangePasswordEnable.observeAsState(initial = false)
    // This flag only sets the error styling on the new-password field; the length message is
    // always passed as supportingText.
    val isPasswordInvalid = accountViewModel.passwordInvalidError.observeAsState(initial = false)
    val currentPassword = accountViewModel.currentPassword.observeAsState(initial = "")
    val newPassword = accountViewModel.newPassword.observeAsState(initial = "")

    val modalBottomModifier =
        Modifier
            .fillMaxWidth(1f)
            .padding(20.dp)

    Column(modifier = modalBottomModifier) {
        // While loading, the fields and button are not composed at all, so nothing can be edited
        // or pressed again until loading ends.
        if (isLoading.value) LoadingIndicator()
        else
        {
            // ImeAction.Next on the current-password field moves the keyboard to the new-password
            // field, which ends with Done.
            PasswordTextField(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    top = AppTheme.spacing.sm,
                ),
                value = currentPassword.value,
                onValueChange = { accountViewModel.onCurrentPasswordChange(it) },
                label = stringResource(id = R.string.ask_for_password),
                imeAction = ImeAction.Next
            )

            PasswordTextField(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    top = AppTheme.spacing.sm,
                ),
                value = newPassword.value,
                onValueChange = { accountViewModel.onNewPasswordChange(it) },
                label = stringResource(id = R.string.ask_for_new_password),
                isError = isPasswordInvalid.value,
                supportingText = stringResource(id = R.string.password_error_length),
                imeAction = ImeAction.Done
            )

            Row(modifier = Modifier.fillMaxWidth(1f)) {
                // Whether the button is enabled comes only from isChangePasswordEnable; this form
                // does no validation of its own. On click, visibleState is cleared before
                // changePassword is called, so the sheet is told to close before the request
                // starts.
                TextButton(
                    modifier = Modifier.padding(
                        top = AppTheme.spacing.sm,
                    ),
                    enabled = isChangePasswordEnable.value,
                    text = stringResource(id = R.string.continue_str),
                    backgroundColor = blueButton,
                    onClick = {
                        visibleState.value = false
                        accountViewModel.changePassword(navController.context)
                    }
                )
            }
        }
    }
}

/**
 * Same pattern as the change-password form, but it asks only for the current password and calls
 * deleteAccount. It shares onCurrentPasswordChange, so a value typed here is the same
 * currentPassword the other form reads when both use one view model.
 */
@Composable
fun deleteAccountForm(
    navController: NavController,
    visibleState: MutableState<Boolean>,
    accountViewModel: AccountViewModel = hiltViewModel()
) {

    val isLoading = accountViewModel.isLoading.observeAsState(initial = false)
    val isDeleteAccountEnable = accountViewModel.isDeleteAccountEnable.observeAsState(initial = false)
    val currentPassword = accountViewModel.currentPassword.observeAsState(initial = "")

    val modalBottomModifier =
        Modifier
            .fillMaxWidth(1f)
            .padding(20.dp)

    Column(modifier = modalBottomModifier) {
        if (isLoading.value) LoadingIndicator()
        else
        {
            // Red warning text above the field, shown before the password is entered.
            Text(
                text = stringResource(id = R.string.what_we_need_is_your_password),
                fontSize = 14.sp,
                color = red
            )

            PasswordTextField(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    top = AppTheme.spacing.sm,
                ),
                value = currentPassword.value,
                onValueChange = { accountViewModel.onCurrentPasswordChange(it) },
                label = stringResource(id = R.string.ask_for_password),
                imeAction = ImeAction.Done
            )

            Row(modifier = Modifier.fillMaxWidth(1f)) {
                // Enabled state comes from isDeleteAccountEnable. Like the change-password button,
                // it clears visibleState first and then calls deleteAccount.
                TextButton(
                    modifier = Modifier.padding(
                        top = AppTheme.spacing.sm,
                    ),
                    enabled = isDeleteAccountEnable.value,
                    text = stringResource(id = R.string.delete_account),
                    backgroundColor = blueButton,
                    onClick = {
                        visibleState.value = false
                        accountViewModel.deleteAccount(navController.context)
                    }
                )
            }
        }
    }
}

/**
 * Wraps the change-password form in a modal sheet. A dismiss request, from a swipe or a tap
 * outside, only clears visibleState. The caller must stop composing the sheet once that flag is
 * false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun changePasswordSheet(
    state: SheetState,
    visibleState: MutableState<Boolean>,
    navController: NavController
) {
    // A transparent container colour leaves the sheet's visible background to whatever the form
    // draws.
    ModalBottomSheet(
        onDismissRequest = { visibleState.value = false },
        sheetState = state,
        containerColor = transparent
    ) {
        changePasswordForm(navController, visibleState)
    }
}

/**
 * Wraps the delete-account form in a modal sheet with the same dismiss handling as
 * changePasswordSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun deleteAccountSheet(
    state: SheetState,
    visibleState: MutableState<Boolean>,
    navController: NavController
) {
    ModalBottomSheet(
        onDismissRequest = { visibleState.value = false },
        sheetState = state,
        containerColor = transparent
    ) {
        deleteAccountForm(navController, visibleState)
    }
}
