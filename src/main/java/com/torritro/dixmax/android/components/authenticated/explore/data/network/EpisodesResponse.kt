/*
 * Gson model holding "code" and a nested "result" object. Unlike its neighbours it is a plain
 * class, so it has no generated equals, copy or toString.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

class EpisodesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: EpisodesResult
)
