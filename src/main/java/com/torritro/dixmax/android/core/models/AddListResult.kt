/*
 * Gson fills this from the JSON keys list_id and share_token; shareToken may be null.
 */
package com.torritro.dixmax.android.core.models

import com.google.gson.annotations.SerializedName

data class AddListResult(
    @SerializedName("list_id") val listId: Long,
    @SerializedName("share_token") val shareToken: String?
)
