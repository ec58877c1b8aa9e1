/*
 * Holds the fire-login reply; Gson maps its JSON "data" field to objectId.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data.network

import com.google.gson.annotations.SerializedName

data class FireLoginResponse(@SerializedName("data") val objectId: String)
