package com.torritro.dixmax.android.core.models

/**
 * Immutable device-list screen state, allowing one device by default with no error.
 */
data class PremiumDevicesUiState(
    val isLoading: Boolean = false,
    val devices: List<Device> = emptyList(),
    val maxDevices: Int = 1,
    val error: String? = null
)
