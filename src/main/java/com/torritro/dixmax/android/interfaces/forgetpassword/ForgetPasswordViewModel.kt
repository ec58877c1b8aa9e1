/*
 * Holds the forgot-password screen state and handles its two events. EmailChanged stores the raw
 * text and recomputes the e-mail error from the trimmed input. Submit refuses blank input, then
 * launches a coroutine in viewModelScope that marks loading, calls loginUseCase.forgetPassword,
 * and records either success or a generic error. Every result is published by replacing
 * uiState.value with a copy, which the screen observes. Submit reads the e-mail stored by earlier
 * EmailChanged events, so those events must come first.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.unauthenticated.login.domain.LoginUseCase
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordErrorState
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordState
import com.torritro.dixmax.android.interfaces.forgetpassword.state.ForgetPasswordUiEvent
import com.torritro.dixmax.android.interfaces.forgetpassword.state.defaultErrorState
import com.torritro.dixmax.android.ui.common.state.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
) : ViewModel() {
    /**
     * Initial state: an empty e-mail, no mail sent and not loading. The error state is whatever
     * ForgetPasswordErrorState() holds by default.
     */
    val uiState: MutableState<ForgetPasswordState> = mutableStateOf(
        ForgetPasswordState(
            emailId = "",
            errorState = ForgetPasswordErrorState(),
            isEmailSentSuccessful = false,
            isLoading = false,
        ),
    )

    /**
     * onForgetPasswordSuccess is called only from the coroutine, after a response with code 0, and
     * only once the success state has been stored.
     */
    fun onEvent(
        event: ForgetPasswordUiEvent,
        onForgetPasswordSuccess: () -> Unit,
    ) {
        when (event) {
            is ForgetPasswordUiEvent.EmailChanged -> {
                // A non-empty, well-formed e-mail clears the error; anything else keeps the default error
                var emailIdErrorState = defaultErrorState
                if (event.inputValue.trim().isNotEmpty()) {
                    val trimmedEmailId = event.inputValue.trim()
                    if (trimmedEmailId.isNotEmpty() &&
                        Patterns.EMAIL_ADDRESS.matcher(trimmedEmailId).matches()
                    ) {
                        emailIdErrorState = ErrorState(
                            hasError = false,
                            errorMessageStringResource = R.string.space,
                        )
                    }
                }
                // The whole error state is rebuilt from this field alone, which replaces any
                // server error left over from an earlier submit.
                uiState.value =
                    uiState.value.copy(
                        emailId = event.inputValue,
                        errorState = ForgetPasswordErrorState(
                            emailIdErrorState = emailIdErrorState,
                        ),
                    )
            }

            is ForgetPasswordUiEvent.Submit -> {
                //Validate input
                val isInvalidSignInput = uiState.value.emailId.trim().isEmpty()
                // Blank or whitespace-only input sets the default error and returns before any
                // request. The e-mail format is not checked again here.
                if (isInvalidSignInput) {
                    uiState.value = uiState.value.copy(
                        errorState = ForgetPasswordErrorState(
                            emailIdErrorState = defaultErrorState,
                        ),
                    )
                    return
                } else {
                    // Any earlier error is replaced by a fresh ForgetPasswordErrorState() before
                    // the request starts.
                    uiState.value = uiState.value.copy(
                        errorState = ForgetPasswordErrorState(),
                    )
                }
                //Invoke the use case
                viewModelScope.launch {
                    // Setting isLoading disables the send button in ForgetPasswordInputs until the
                    // last step of this coroutine resets it.
                    uiState.value = uiState.value.copy(
                        isLoading = true,
                        errorState = ForgetPasswordErrorState(
                            ErrorState(
                                hasError = false,
                                errorMessageStringResource = R.string.space,
                            ),
                        ),
                    )
                    // The e-mail is sent as stored, untrimmed, and the coroutine suspends until
                    // the use case returns.
                    val forgetPasswordResponse =
                        loginUseCase.forgetPassword(forgetPasswordEmail = uiState.value.emailId)
                    // Only a response code of 0 counts as success. Any other code shows the
                    // generic error_occurred message and keeps isEmailSentSuccessful false.
                    if (forgetPasswordResponse.code == 0) {
                        uiState.value = uiState.value.copy(
                            errorState = ForgetPasswordErrorState(
                                ErrorState(
                                    hasError = false,
                                    errorMessageStringResource = R.string.space,
                                ),
                            ),
                            isEmailSentSuccessful = true,
                        )
                        onForgetPasswordSuccess()
                    } else {
                        uiState.value = uiState.value.copy(
                            errorState = ForgetPasswordErrorState(
                                ErrorState(
                                    hasError = true,
                                    errorMessageStringResource = R.string.error_occurred,
                                ),
                            ),
                            isEmailSentSuccessful = false,
                        )
                    }
                    // Runs after either branch. If forgetPassword throws, the coroutine stops
                    // before this line and isLoading stays true.
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }
}
