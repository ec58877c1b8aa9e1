/*
 * Holds one selectable avatar that Gson fills from the JSON keys named in the annotations. The
 * nullable path becomes a display string through profileImageUrl.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui.models

import com.torritro.dixmax.android.core.helpers.profileImageUrl
import com.google.gson.annotations.SerializedName

/**
 * A null path gives an empty avatar string instead of a built URL.
 */
data class ProfileAvatar(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("avatar")
    val avatarPath: String?,

    @SerializedName("folder_name")
    val folderName: String,
    
    @SerializedName("folder_id")
    val folderId: Int,
    
    @SerializedName("priority")
    val priority: Int,
    
    @SerializedName("folder_priority")
    val folderPriority: Int
) {
    // Maneja el caso null
    val avatar: String
        get() = avatarPath?.let { profileImageUrl(it) } ?: ""
}
