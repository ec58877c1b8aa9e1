/*
 * Holds one entry of a list as Gson parses it from JSON.
 */
package com.torritro.dixmax.android.core.models

import com.google.gson.annotations.SerializedName

/**
 * Poster and year may be null; addedAt keeps the raw string.
 */
data class ListItemDto(
    @SerializedName("id") val id: Long,
    @SerializedName("content_id") val contentId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("poster") val poster: String?,
    @SerializedName("year") val year: Int?,
    @SerializedName("added_at") val addedAt: String
)
