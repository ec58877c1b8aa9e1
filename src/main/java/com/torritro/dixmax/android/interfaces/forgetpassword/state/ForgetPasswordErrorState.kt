/*
 * Holds the forgot-password form's validation state; by default the email field starts flagged
 * with the invalid-email message.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword.state

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.common.state.ErrorState

data class ForgetPasswordErrorState(
    val emailIdErrorState: ErrorState = ErrorState(
        hasError = true,
        errorMessageStringResource = R.string.login_invalid_email_error_message
    ),
)
