/*
 * Gson model of a like state: the liked flag and the likes_count total.
 */
package com.torritro.dixmax.android.core.models

import com.google.gson.annotations.SerializedName

data class LikeListResult(
    @SerializedName("liked") val liked: Boolean,
    @SerializedName("likes_count") val likesCount: Int
)
