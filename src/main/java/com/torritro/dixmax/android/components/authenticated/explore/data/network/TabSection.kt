/*
 * Gson model for one tab section: its id, section key, type and title, plus the Ficha items it
 * contains. Items defaults to an empty list when a TabSection is built in Kotlin code.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.google.gson.annotations.SerializedName

data class TabSection(
    @SerializedName("id") val id: Int,
    @SerializedName("section_key") val sectionKey: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<Ficha> = emptyList(),
)
