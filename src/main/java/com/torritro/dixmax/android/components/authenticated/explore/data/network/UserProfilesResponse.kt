/*
 * Gson-mapped reply carrying a status code and a list of UserProfile entries from the login
 * feature's models.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.google.gson.annotations.SerializedName

data class UserProfilesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: List<UserProfile>
)
