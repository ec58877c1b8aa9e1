/*
 * Holds one comment as Gson maps it from JSON, with snake_case keys renamed to properties; the
 * name, the avatar path, parentId and the season and episode numbers may be null.
 */
package com.torritro.dixmax.android.core.models

import com.torritro.dixmax.android.core.helpers.profileImageUrl
import com.google.gson.annotations.SerializedName

data class Comment(
    val id: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("profile_id") val profileId: Int,
    val name: String?,
    @SerializedName("avatar") val avatarPath: String?,
    val text: String,
    @SerializedName("created_at") val createdAt: String,
    val likesCount: Int,
    val liked: Boolean,
    val isVerified: Boolean,
    @SerializedName("pinned") val isPinned: Boolean = false,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("season_number") val seasonNumber: Int?,
    @SerializedName("episode_number") val episodeNumber: Int?,
    @SerializedName("replyCount") val replyCount: Int = 0
) {
    /**
     * Computed on each read: a null avatarPath gives an empty string, otherwise the value
     * profileImageUrl returns for that path.
     */
    val avatar: String
        get() = avatarPath?.let { profileImageUrl(it) } ?: ""
}
