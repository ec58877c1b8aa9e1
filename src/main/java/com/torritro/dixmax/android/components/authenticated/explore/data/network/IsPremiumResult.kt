/*
 * Holds the nested premium payload: an "isPremium" flag plus "start" and "end" values read as
 * Long.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class IsPremiumResult(
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long
)
