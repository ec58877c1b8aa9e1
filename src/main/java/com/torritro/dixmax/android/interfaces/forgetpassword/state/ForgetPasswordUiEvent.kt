/*
 * User actions the forgot-password screen reports: an email edit or a submit.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword.state

sealed class ForgetPasswordUiEvent {
    data class EmailChanged(val inputValue: String) : ForgetPasswordUiEvent()
    object Submit : ForgetPasswordUiEvent()
}
