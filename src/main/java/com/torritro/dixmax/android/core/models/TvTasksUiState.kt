/*
 * Holds the TV tasks screen state: loading and error, today's count against the required number,
 * unlock timing, linked TVs and premium dates. By default nothing is done yet: it starts locked,
 * with zero counted and five pending of five required.
 */
package com.torritro.dixmax.android.core.models

data class TvTasksUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val unlocked: Boolean = false,
    val countToday: Int = 0,
    val required: Int = 5,
    val pending: Int = 5,
    val day: String = "",
    val unlockUntilIso: String? = null,
    val secondsToMidnight: Long = 0,
    val linkedTvsCount: Int = 1,
    val tvNameHint: String? = null,
    val isPremium: Boolean = false,
    val premiumStartDate: Long = 0,
    val premiumEndDate: Long = 0
)
