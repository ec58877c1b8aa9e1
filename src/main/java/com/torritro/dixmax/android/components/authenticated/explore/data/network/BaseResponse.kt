/*
 * Gson model for replies whose body is read only for its status code.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("code")
    val code: Int
)
