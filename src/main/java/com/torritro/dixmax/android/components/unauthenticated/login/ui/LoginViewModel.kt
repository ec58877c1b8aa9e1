/*
 * Holds the login screen's state as pairs of LiveData: a private mutable value written here and a
 * read-only view exposed to the UI. onLoginChanged must run before onLoginSelected, because
 * onLoginSelected reads email and password with !! and throws if they were never set.
 * onLoginChanged resets every flag and enables login only when both fields are non-empty.
 * onLoginSelected runs the login in viewModelScope, shows loading during the call, maps the
 * response code to a success or error state and stores the user on success.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.unauthenticated.login.domain.LoginUseCase
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.core.persistence.UserDataManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val userDataManager: UserDataManager,
) : ViewModel() {

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _password = MutableLiveData<String>()
    val password: LiveData<String> = _password

    private val _isLoginEnable = MutableLiveData<Boolean>()
    val isLoginEnable: LiveData<Boolean> = _isLoginEnable

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _resultMessageResource = MutableLiveData<Int>()
    val resultMessageResource: LiveData<Int> = _resultMessageResource

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    private val _loggedIn = MutableLiveData<Boolean>()
    val loggedIn: LiveData<Boolean> = _loggedIn

    private val _incorrectCredentialsError = MutableLiveData<Boolean>()
    val incorrectCredentialsError: LiveData<Boolean> = _incorrectCredentialsError

    private val _emailInvalidError = MutableLiveData<Boolean>()
    val emailInvalidError: LiveData<Boolean> = _emailInvalidError

    private val _incorrectCredentialsResource = MutableLiveData<Int>()
    val incorrectCredentialsResource: LiveData<Int> = _incorrectCredentialsResource

    private suspend fun getUserObject(idUser: Int): String? {
        return loginUseCase.fireLogin(idUser).objectId
    }

    /**
     * Every edit resets all result flags, so an error from an earlier attempt is cleared as soon
     * as the user types.
     */
    fun onLoginChanged(email: String, password: String) {
        _email.value = email
        _password.value = password
        _resultMessageResource.value = R.string.error_generic
        _error.value = false
        _loggedIn.value = false
        _incorrectCredentialsError.value = false
        _emailInvalidError.value = false
        _incorrectCredentialsResource.value = R.string.error_generic
        _isLoginEnable.value = email.isNotEmpty() && password.isNotEmpty()

        _emailInvalidError.value = email.isEmpty()

        // The !! cannot fail here, because the value was set synchronously just above. Only an
        // empty email replaces the generic message.
        _incorrectCredentialsResource.value =
            if (_emailInvalidError.value!!) R.string.emailInvalidError else _incorrectCredentialsResource.value
    }

    fun onLoginSelected() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the synchronous .value assignments in
            // this block are allowed.
            _isLoading.value = true

            // If this call throws, the coroutine ends and isLoading is never set back to false.
            val result = loginUseCase(email.value!!, password.value!!)

            // Only codes 0 and 2 get their own handling. Any other code, such as 1 or -1, falls
            // into the generic error branch.
            when (result.code) {
                // Login succeeded
                0 -> {
                    _error.value = false
                    _loggedIn.value = true
                    // Gson skips the transient objectId, so the stored user gets an empty one. The
                    // real value is saved per profile once a profile is chosen.
                    userDataManager.save(result.user.copy(objectId = ""))
                }

                // This branch leaves error untouched and signals through incorrectCredentialsError
                // instead, so the empty-fields text shows as a credentials error.
                2 -> {
                    _resultMessageResource.value = R.string.login_error_empty_fields
                    _incorrectCredentialsResource.value = R.string.login_error_empty_fields
                    _incorrectCredentialsError.value = true
                    _loggedIn.value = false
                }

                else -> {
                    _resultMessageResource.value = R.string.login_error_generic
                    _error.value = true
                    _loggedIn.value = false
                }
            }

            // Runs after whichever branch was taken, so a returned result of any code clears the
            // loading indicator.
            _isLoading.value = false
        }
    }
}
