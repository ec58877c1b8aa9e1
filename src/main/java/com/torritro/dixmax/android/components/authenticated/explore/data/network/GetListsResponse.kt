/*
 * Binds a Gson-parsed JSON body whose "result" is an array of ListSummaryDto entries, with a
 * numeric "code".
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.ListSummaryDto
import com.google.gson.annotations.SerializedName

data class GetListsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: List<ListSummaryDto>
)
