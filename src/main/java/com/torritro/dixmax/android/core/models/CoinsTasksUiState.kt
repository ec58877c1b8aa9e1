package com.torritro.dixmax.android.core.models

/**
 * Estado de UI para la pantalla de Coins y tareas.
 */
data class CoinsTasksUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val required: Int = 1,
    val points: Int = 0,
    val isPremium: Boolean = false,
    val premiumStartDate: Long = 0,
    val premiumEndDate: Long = 0,
    val cooldownSeconds: Int = 0,
    val cooldownSecondsDuration: Int = 10,
    val expiresDays: Int = 0,
    val limitDay: Int = 0,
    val todayPoints: Int = 0
)
