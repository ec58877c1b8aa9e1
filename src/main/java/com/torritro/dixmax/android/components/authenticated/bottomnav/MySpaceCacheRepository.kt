/*
 * Keeps cached lists of latest fast items and alerts in memory, keyed by an integer. Entries 0 and
 * 1 both start empty.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.AlertFicha
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LatestItemFast
import javax.inject.Singleton

@Singleton
class MySpaceCacheRepository {
    val cache: LinkedHashMap<Int, CacheEntry> = linkedMapOf(
        0 to CacheEntry(
            latestFast = emptyList(),
            alerts = emptyList()
        ),
        1 to CacheEntry()
    )

    /**
     * The fields are var and the map is mutable, so entries change in place for every holder of
     * this instance.
     */
    data class CacheEntry(
        var latestFast: List<LatestItemFast> = emptyList(),
        var alerts: List<AlertFicha> = emptyList()
    )
}
