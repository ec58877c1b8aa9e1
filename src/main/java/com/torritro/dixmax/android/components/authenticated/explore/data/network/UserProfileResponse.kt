/*
 * Gson-mapped reply wrapping one UserProfile, a model shared with the login feature, alongside a
 * status code.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.google.gson.annotations.SerializedName

data class UserProfileResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: UserProfile
)
