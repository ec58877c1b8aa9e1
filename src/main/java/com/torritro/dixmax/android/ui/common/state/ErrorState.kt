/*
 * Holds whether an error is shown and the Android string resource id of its message.
 */
package com.torritro.dixmax.android.ui.common.state

data class ErrorState(
    val hasError: Boolean,
    val errorMessageStringResource: Int,
)
