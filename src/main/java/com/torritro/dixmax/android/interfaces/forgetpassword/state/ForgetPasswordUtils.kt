/*
 * Shared error state with the error flag set and the invalid-email message, matching
 * ForgetPasswordErrorState's default.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword.state

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.common.state.ErrorState

internal val defaultErrorState = ErrorState(
    hasError = true,
    errorMessageStringResource = R.string.login_invalid_email_error_message
)
