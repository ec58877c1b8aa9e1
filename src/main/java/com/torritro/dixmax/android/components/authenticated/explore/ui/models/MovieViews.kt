package com.torritro.dixmax.android.components.authenticated.explore.ui.models

import com.google.gson.annotations.SerializedName

/**
 * View statistics of a title; a rank of 0 means it is not ranked today.
 */
data class MovieViews(
    @SerializedName("todayRank") val todayRank: Int,
    @SerializedName("totalViews") val totalViews: Int,
)
