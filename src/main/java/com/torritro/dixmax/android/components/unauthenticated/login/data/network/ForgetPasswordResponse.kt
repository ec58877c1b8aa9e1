/*
 * Holds the password-reset reply; Gson maps only its JSON "code" field.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data.network

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponse(@SerializedName("code") val code: Int)
