/*
 * Holds the signed-in account as parsed by Gson; objectId is a transient field, which Gson leaves
 * out by default.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui.models

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class User(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("sid")
    val sid: String,
    
    @SerializedName("username")
    val username: String,
    
    @SerializedName("email")
    val email: String,
    
    @SerializedName("avatar")
    val avatarPath: String?,
    
    @Transient
    val objectId: String
) {
    /**
     * Returns the raw path unchanged, with no profileImageUrl call, and maps null to an empty
     * string.
     */
    val avatar: String
        get() = avatarPath ?: ""
}
