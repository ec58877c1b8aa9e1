/*
 * Wraps the fichas array; Gson fills it by reflection, so an absent key leaves it null.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.google.gson.annotations.SerializedName

data class ExploreResult(
    @SerializedName("fichas")
    val fichas: List<Ficha>
)
