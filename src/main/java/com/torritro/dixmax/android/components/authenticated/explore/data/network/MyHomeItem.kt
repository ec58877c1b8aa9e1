package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

/**
 * One entry of the top-ten and TV-soap lists. Nothing reads these lists, so only the title id is
 * mapped.
 */
data class MyHomeItem(
    @SerializedName("id")
    val id: Int
)
