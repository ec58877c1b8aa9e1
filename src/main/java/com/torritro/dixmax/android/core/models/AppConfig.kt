package com.torritro.dixmax.android.core.models

/**
 * Configuración global de la aplicación.
 */
data class AppConfig(
    val mobileDataSaver: Int = 0,
    val receiveTestsVersions: Boolean = false,
    val tvRewardEnabled: Boolean = true,
    val apiKey: String = "",
    val fcmToken: String = "",
    val apiBaseUrl: String = "",
    val vpnSubscriptionId: String = "",
    val vpnSubscriptionDiscount: String = "",
    val mam: String = "re",
    val mamPercent: Double = 0.5,
    val mamMinTime: Int = 35,
    val playerMinVersion: Int = 0,
    val helpUrl: String = "",
    val videoMaxWidth: Int = 0,
    val videoMaxHeight: Int = 0
)
