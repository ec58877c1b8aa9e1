/*
 * Gson model that reads a status code and a list of AlertFicha objects from the JSON result array.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.AlertFicha
import com.google.gson.annotations.SerializedName

data class AlertFichasResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: List<AlertFicha>
)
