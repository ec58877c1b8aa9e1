/*
 * Holds the account screen's current and new password fields and recomputes whether
 * change-password and delete-account are enabled whenever either field changes. Both actions run
 * through the use case in the view model scope with isLoading raised. A reply code of 0 logs out
 * remotely and clears the stored user data, while any other reply shows a Toast.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.core.persistence.UserDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    private val userDataManager: UserDataManager
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _isChangePasswordEnable = MutableLiveData<Boolean>()
    val isChangePasswordEnable: LiveData<Boolean> get() = _isChangePasswordEnable

    private val _isDeleteAccountEnable = MutableLiveData<Boolean>()
    val isDeleteAccountEnable: LiveData<Boolean> get() = _isDeleteAccountEnable

    private val _passwordInvalidError = MutableLiveData<Boolean>()
    val passwordInvalidError: LiveData<Boolean> get() = _passwordInvalidError

    /**
     * Both password fields start as empty strings and are only ever set from non-null Strings, so
     * the non-null assertions in the checks below hold.
     */
    private val _newPassword = MutableLiveData<String>("")
    val newPassword: LiveData<String> get() = _newPassword

    private val _currentPassword = MutableLiveData<String>("")
    val currentPassword: LiveData<String> get() = _currentPassword

    private fun enableChangePassword() {
        // The error shows only for a partly typed new password: "abc" has length 3 and is
        // non-empty, so this is true, while an empty field gives false.
        _passwordInvalidError.value = _newPassword.value!!.length < 6 && _newPassword.value!!.isNotEmpty()
        // Enabling needs a non-empty current password and a new one of at least six characters, so
        // current "x" with new "abcdef" gives true.
        _isChangePasswordEnable.value = _currentPassword.value!!.isNotEmpty() && _newPassword.value!!.length >= 6
    }

    private fun enableDeleteAccount() {
        _isDeleteAccountEnable.value = _currentPassword.value!!.isNotEmpty()
    }

    /**
     * Runs the remote logout before clearing the locally stored user data.
     */
    private suspend fun logout() {
        exploreUseCase.logout()
        userDataManager.clear()
    }

    fun changePassword(context:Context) {
        viewModelScope.launch {
            _isLoading.value = true
            val changePasswordResponse = exploreUseCase.changePassword(
                _currentPassword.value!!,
                _newPassword.value!!
            )

            if (changePasswordResponse != null) {
                // Code 0 logs out, codes 17 and 18 show the invalid-password message, any other
                // code shows the form error, and a null reply shows the unknown-error message.
                when (changePasswordResponse.code) {
                    0 -> logout()
                    17, 18 -> Toast.makeText(context, context.getString(R.string.invalid_password), Toast.LENGTH_SHORT).show()
                    else -> Toast.makeText(context, context.getString(R.string.error_form), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, context.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
            }
            _isLoading.value = false
        }
    }

    fun deleteAccount(context:Context) {
        viewModelScope.launch {
            _isLoading.value = true
            val deleteAccountResponse = exploreUseCase.deleteAccount(
                _currentPassword.value!!
            )

            if (deleteAccountResponse != null) {
                when (deleteAccountResponse.code) {
                    0 -> logout()
                    // Unlike changePassword, only 18 maps to the invalid-password message here,
                    // and 17 falls through to the form error.
                    18 -> Toast.makeText(context, context.getString(R.string.invalid_password), Toast.LENGTH_SHORT).show()
                    else -> Toast.makeText(context, context.getString(R.string.error_form), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, context.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
            }
            _isLoading.value = false
        }
    }

    /**
     * The current password feeds both checks, so both are recomputed, while the new password
     * affects only change-password.
     */
    fun onCurrentPasswordChange(currentPassword: String) {
        _currentPassword.value = currentPassword
        enableChangePassword()
        enableDeleteAccount()
    }

    fun onNewPasswordChange(newPassword: String) {
        _newPassword.value = newPassword
        enableChangePassword()
    }
}
