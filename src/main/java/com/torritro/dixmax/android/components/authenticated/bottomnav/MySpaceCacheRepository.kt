package com.torritro.dixmax.android.components.authenticated.bottomnav

import javax.inject.Singleton

@Singleton
class MySpaceCacheRepository {
    /**
     * Keys 0 and 1 are seeded with empty lists, so lookups for them never return null.
     */
    val cache: LinkedHashMap<Int, CacheEntry> = linkedMapOf(
        0 to CacheEntry(
            latestFast = emptyList(),
            alerts = emptyList()
        ),
        1 to CacheEntry()
    )

    data class CacheEntry(
        var latestFast: List<Any> = emptyList(),
        var alerts: List<Any> = emptyList()
    )
}
