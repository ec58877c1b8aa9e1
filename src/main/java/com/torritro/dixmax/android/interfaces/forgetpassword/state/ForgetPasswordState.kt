/*
 * Immutable snapshot of the forgot-password screen: typed email, loading flag, validation errors
 * and send outcome.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword.state

data class ForgetPasswordState(
    val emailId: String,
    val isLoading: Boolean,
    val errorState: ForgetPasswordErrorState,
    val isEmailSentSuccessful: Boolean,
)
