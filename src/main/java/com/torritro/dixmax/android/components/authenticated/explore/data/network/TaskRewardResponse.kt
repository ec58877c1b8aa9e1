/*
 * Gson-mapped reply pairing a status code with an optional task-reward result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class TaskRewardResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: TaskRewardResult? = null
)
