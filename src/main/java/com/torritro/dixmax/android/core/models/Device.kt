/*
 * Value type holding a device's id, name and last-seen text.
 */
package com.torritro.dixmax.android.core.models

data class Device(
    val deviceId: String,
    val name: String,
    val lastSeen: String
)
