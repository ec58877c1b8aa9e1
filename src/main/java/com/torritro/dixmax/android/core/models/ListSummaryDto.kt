/*
 * Holds one list summary as Gson builds it from JSON, with each Kotlin field bound to a snake_case
 * key by @SerializedName.
 */
package com.torritro.dixmax.android.core.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key missing from the JSON can leave even a non-null type
 * such as title or covers null at runtime; only description, ownerName, liked and coverItems are
 * declared nullable.
 */
data class ListSummaryDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("profile_id")
    val profileId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("visibility")
    val visibility: String,
    @SerializedName("items_count")
    val itemsCount: Int,
    @SerializedName("likes_count")
    val likesCount: Int,
    @SerializedName("shares_count")
    val sharesCount: Int,
    @SerializedName("content_type")
    val contentType: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("owner_name")
    val ownerName: String?,
    @SerializedName("share_token")
    val shareToken: String,
    @SerializedName("liked")
    val liked: Boolean?,
    @SerializedName("is_owner")
    val isOwner: Boolean,
    @SerializedName("cover_items")
    val coverItems: List<SelectedItem>?,
    @SerializedName("covers")
    val covers: List<String>
)
