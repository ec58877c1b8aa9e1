/*
 * Holds a Gson-parsed list of ListItemDto entries with a numeric "code" and an optional "source"
 * string that defaults to null.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.ListItemDto
import com.google.gson.annotations.SerializedName

data class GetListItemsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("result")
    val result: List<ListItemDto>
)
