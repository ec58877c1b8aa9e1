/*
 * Binds a Gson-parsed JSON body whose "result" is a single ListDetailDto object, paired with a
 * numeric "code".
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.core.models.ListDetailDto
import com.google.gson.annotations.SerializedName

data class GetListDetailResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: ListDetailDto
)
