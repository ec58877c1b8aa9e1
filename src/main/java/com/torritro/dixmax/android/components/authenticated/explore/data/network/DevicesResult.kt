/*
 * Nested result that Gson builds from a "devices" array of Device objects and a "maxDevices"
 * integer, kept as two separate values.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.Device
import com.google.gson.annotations.SerializedName

data class DevicesResult(
    @SerializedName("devices")
    val devices: List<Device>,
    @SerializedName("maxDevices")
    val maxDevices: Int
)
