/*
 * Carries a ficha identifier and its ficha type as two strings.
 */
package com.torritro.dixmax.android.core.models

data class NotificationData(
    val fichaId: String,
    val fichaType: String
)
