/*
 * Gson model of the reward-task details read from the result object of CoinsTaskRewardResponse.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

/**
 * Snake-case JSON keys such as cooldown_seconds_duration, expires_days, limit_day and today_points
 * map to camel-case properties, and start and end are held as Long.
 */
data class CoinsTaskRewardResult(
    @SerializedName("required")
    val required: Int,
    @SerializedName("points")
    val points: Int,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long,
    @SerializedName("cooldown_seconds_duration")
    val cooldownSecondsDuration: Int,
    @SerializedName("expires_days")
    val expiresDays: Int,
    @SerializedName("limit_day")
    val limitDay: Int,
    @SerializedName("today_points")
    val todayPoints: Int
)
