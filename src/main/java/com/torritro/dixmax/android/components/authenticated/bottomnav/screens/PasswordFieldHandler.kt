/*
 * Routes typed text to the AccountViewModel. Variants 0 and 1 both update the current password,
 * and any other variant updates the new password.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel

class PasswordFieldHandler(
    val accountViewModel: AccountViewModel,
    val variant: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (variant) {
            0 -> accountViewModel.onCurrentPasswordChange(input)
            1 -> accountViewModel.onCurrentPasswordChange(input)
            else -> accountViewModel.onNewPasswordChange(input)
        }
    }
}
