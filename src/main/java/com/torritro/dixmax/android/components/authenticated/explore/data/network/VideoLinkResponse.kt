/*
 * Gson maps the JSON data field into the url property here.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.google.gson.annotations.SerializedName

data class VideoLinkResponse(@SerializedName("data") val url: String)
