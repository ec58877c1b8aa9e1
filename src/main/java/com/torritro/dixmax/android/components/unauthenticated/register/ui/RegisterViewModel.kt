/*
 * Backs the registration screen. Every edit goes through onRegisterChanged, which stores the four
 * inputs, clears the previous outcome and recomputes the field error flags and whether registering
 * is enabled. onRegisterSelected sends the stored email, password and username through
 * RegisterUseCase and turns the returned code into a message resource plus the error and
 * registeredIn flags. onRegisterChanged must run at least once first, since onRegisterSelected
 * reads the stored values with !!, which throws if they were never set.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.ui

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.unauthenticated.register.domain.RegisterUseCase
import com.torritro.dixmax.android.core.helpers.validateUsername

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase
) : ViewModel() {

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _password = MutableLiveData<String>()
    val password: LiveData<String> = _password

    private val _passwordConfirmation = MutableLiveData<String>()
    val passwordConfirmation: LiveData<String> = _passwordConfirmation

    private val _username = MutableLiveData<String>()
    val username: LiveData<String> = _username

    private val _isRegisterEnable = MutableLiveData<Boolean>()
    val isRegisterEnable: LiveData<Boolean> = _isRegisterEnable

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _resultMessageResource = MutableLiveData<Int>()
    val resultMessageResource: LiveData<Int> = _resultMessageResource

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    private val _registeredIn = MutableLiveData<Boolean>()
    val registeredIn: LiveData<Boolean> = _registeredIn

    private val _passwordMatchError = MutableLiveData<Boolean>()
    val passwordMatchError: LiveData<Boolean> = _passwordMatchError
    
    private val _passwordInvalidError = MutableLiveData<Boolean>()
    val passwordInvalidError: LiveData<Boolean> = _passwordInvalidError
    
    private val _emailInvalidError = MutableLiveData<Boolean>()
    val emailInvalidError: LiveData<Boolean> = _emailInvalidError

    private val _usernameInvalidError = MutableLiveData<Boolean>()
    val usernameInvalidError: LiveData<Boolean> = _usernameInvalidError

    /**
     * Set by enableRegister; when both password flags are raised, the mismatch message wins
     * because it is written last.
     */
    private val _passwordErrorMessageResource = MutableLiveData<Int>()
    val passwordErrorMessageResource: LiveData<Int> = _passwordErrorMessageResource

    /**
     * Sets every error flag and returns true only when none is raised and every field is filled.
     * An empty field never sets its own flag.
     */
    private fun enableRegister(email: String, password: String, passwordConfirmation: String, username: String): Boolean {
        // A mismatch is only reported once both password fields hold text, so typing into the
        // first field alone raises nothing.
        _passwordMatchError.value = password != passwordConfirmation && passwordConfirmation.isNotEmpty() && password.isNotEmpty()
        // Minimum length is 6: "abc12" (5 chars) raises the flag, "abc123" does not, and an empty
        // password never does.
        _passwordInvalidError.value = password.length < 6 && password.isNotEmpty()
        // Checks against Android's Patterns.EMAIL_ADDRESS; a non-empty address that does not fully
        // match raises the flag.
        _emailInvalidError.value = if(!Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.isNotEmpty()) true else false
        _usernameInvalidError.value = if(!validateUsername(username) && username.isNotEmpty()) true else false

        if (_passwordInvalidError.value!!) {
            _passwordErrorMessageResource.value = R.string.identifier_incorrect_password_invalid_format_exception
        }
        if (_passwordMatchError.value!!) {
            _passwordErrorMessageResource.value = R.string.identifier_incorrect_password_confirmation_exception
        }
        // Example: all fields valid but the username empty gives no flags, yet this still returns
        // false because of the emptiness checks.
        return !(_passwordMatchError.value!! || _passwordInvalidError.value!! || _emailInvalidError.value!! || _usernameInvalidError.value!!) &&
            email.isNotEmpty() && password.isNotEmpty() && passwordConfirmation.isNotEmpty() && username.isNotEmpty()
    }

    fun onRegisterChanged(email: String, password: String, passwordConfirmation: String, username: String) {
        _email.value = email
        _password.value = password
        _username.value = username
        _passwordConfirmation.value = passwordConfirmation
        // Each edit resets the outcome, so a message or error from an earlier attempt does not
        // stay shown while the form changes.
        _resultMessageResource.value = R.string.identifier_uploading_photo_exception
        _error.value = false
        _registeredIn.value = false

        // Reset to the same fixed resource; enableRegister overwrites it only when a password flag
        // is raised.
        _passwordErrorMessageResource.value = R.string.identifier_uploading_photo_exception

        _isRegisterEnable.value = enableRegister(email, password, passwordConfirmation, username)
    }

    fun onRegisterSelected() {
        // viewModelScope runs on the main thread, which LiveData.value requires; RegisterService
        // moves the network call itself to the IO dispatcher.
        viewModelScope.launch {
            _isLoading.value = true
            // Uses the values last stored by onRegisterChanged; the confirmation is only checked
            // locally and never sent.
            val result = registerUseCase.invoke(email.value!!, password.value!!, username.value!!)
            // Codes 12, 13 and 14 each map to their own message; any other code, including the -1
            // RegisterService returns when there is no config or no response body, shows the
            // server error.
            when (result.code) {
                0 -> {
                    _error.value = false
                    _registeredIn.value = true
                    _resultMessageResource.value = R.string.identifier_login_completed
                }
                12 -> {
                    _resultMessageResource.value = R.string.identifier_register_exist_email_exception
                    _error.value = true
                    _registeredIn.value = false
                }
                13 -> {
                    _resultMessageResource.value = R.string.identifier_register_email_exception
                    _error.value = true
                    _registeredIn.value = false
                }
                14 -> {
                    _resultMessageResource.value = R.string.identifier_register_exist_username_exception
                    _error.value = true
                    _registeredIn.value = false
                }
                else -> {
                    _resultMessageResource.value = R.string.identifier_server_error_exception
                    _error.value = true
                    _registeredIn.value = false
                }
            }
            _isLoading.value = false
        }
    }
}
