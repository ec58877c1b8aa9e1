/*
 * Handles text changes for one box of a multi-box numeric code. It stores the digit, then either
 * moves focus on or completes the code.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class OtpInputChangeHandler(
    val otpValues: SnapshotStateList<String>,
    val index: Int,
    val digitCount: Int,
    val focusManager: FocusManager,
    val onOtpComplete: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // Input longer than one character, or containing a non-digit, is ignored. An empty string
        // clears the box without moving focus.
        if (newValue.length <= 1 && newValue.all { it.isDigit() }) {
            otpValues[index] = newValue

            if (newValue.isNotEmpty() && index < digitCount - 1) {
                focusManager.moveFocus(FocusDirection.Next)
            } else if (newValue.isNotEmpty() && index == digitCount - 1) {
                // Only a digit typed in the last box, index digitCount - 1, clears focus and
                // reports all boxes joined. For example, ["1","2","","4"] gives "124".
                focusManager.clearFocus(false)
                val fullOtp = otpValues.joinToString("")
                onOtpComplete(fullOtp)
            }
        }
    }
}
