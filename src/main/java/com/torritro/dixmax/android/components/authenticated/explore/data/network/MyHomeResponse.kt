/*
 * Holds a list reply: its status code and the entries, each mapped to MyHomeItem.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class MyHomeResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: List<MyHomeItem>
)
