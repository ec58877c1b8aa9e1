/*
 * Gson model that reads only the integer "code" field of a JSON reply and ignores any other keys.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("code")
    val code: Int
)
