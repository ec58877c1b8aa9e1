/*
 * Wraps an IsPremiumResult object under "result" alongside a numeric "code" in a Gson-parsed body.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class IsPremiumResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: IsPremiumResult
)
