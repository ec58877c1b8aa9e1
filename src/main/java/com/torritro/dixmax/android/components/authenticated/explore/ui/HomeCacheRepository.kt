/*
 * Singleton in-memory holder for home tab sections, ficha lists keyed by string and a featured
 * ficha, all emptied together by clear.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import com.torritro.dixmax.android.components.authenticated.explore.data.network.TabSection
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeCacheRepository @Inject constructor() {
    var sections: List<TabSection> = emptyList()
    var fichas: Map<String, List<Ficha>> = emptyMap()
    var featuredFicha: Ficha? = null

    fun clear() {
        sections = emptyList()
        fichas = emptyMap()
        featuredFicha = null
    }

    fun hasData(): Boolean {
        // Counts as filled only when both sections and fichas are non-empty, and featuredFicha is
        // not checked.
        return sections.isNotEmpty() && fichas.isNotEmpty()
    }
}
