/*
 * Gson-mapped daily task-reward status: unlock flag, today's count against the required count, and
 * pending work.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class TaskRewardResult(
    @SerializedName("unlocked") val unlocked: Boolean,
    @SerializedName("count_today") val countToday: Int,
    @SerializedName("required") val required: Int,
    @SerializedName("pending") val pending: Int,
    @SerializedName("day") val day: String,
    @SerializedName("unlock_until") val unlockUntil: String,
    @SerializedName("seconds_to_midnight") val secondsToMidnight: Long
)
