/*
 * Maps the JSON object describing one list onto Kotlin properties for Gson, covering its owner,
 * counters, cover images and the viewer's owner and like flags; each @SerializedName gives the
 * snake_case key that is read.
 */
package com.torritro.dixmax.android.core.models

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields from JSON keys, so null defaults on contentType and shareToken apply only when
 * Kotlin code builds the object.
 */
data class ListDetailDto(
    @SerializedName("id") val id: Long,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("profile_id") val profileId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("visibility") val visibility: String,
    @SerializedName("items_count") val itemsCount: Int,
    @SerializedName("likes_count") val likesCount: Int,
    @SerializedName("shares_count") val sharesCount: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("content_type") val contentType: Int? = null,
    @SerializedName("owner_name") val ownerName: String?,
    @SerializedName("cover_items") val coverItems: List<SelectedItem>,
    @SerializedName("covers") val covers: List<String>,
    @SerializedName("is_owner") val isOwner: Boolean,
    @SerializedName("liked") val liked: Boolean,
    @SerializedName("share_token") val shareToken: String? = null
)
