/*
 * Gson response model with a numeric code and a result list deserialized into ProfileAvatar items
 * from the login UI models.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.ProfileAvatar
import com.google.gson.annotations.SerializedName

data class ProfilesAvatarsResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: List<ProfileAvatar>,
)
