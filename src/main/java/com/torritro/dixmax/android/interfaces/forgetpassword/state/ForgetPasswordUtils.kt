package com.torritro.dixmax.android.interfaces.forgetpassword.state

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.common.state.ErrorState

/**
 * Same error as the ForgetPasswordErrorState default; change both together.
 */
internal val defaultErrorState = ErrorState(
    shouldShowError = true,
    errorMessageResId = R.string.login_invalid_email_error_message
)
