/*
 * Holds AddListState values in one mutable map inside this singleton, so a state put under an id
 * stays until it is cleared.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import com.torritro.dixmax.android.core.models.AddListState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory cache of list details, keyed by list id.
 */
@Singleton
class ListsDetailsCacheRepository @Inject constructor() {
    private val cache = mutableMapOf<Long, AddListState>()

    /**
     * Null when nothing was put under this id or it was cleared; a later put replaces the earlier
     * state.
     */
    fun get(key: Long): AddListState? = cache[key]

    fun put(key: Long, state: AddListState) {
        cache[key] = state
    }

    fun clear(key: Long) {
        cache.remove(key)
    }

    fun clearAll() {
        cache.clear()
    }
}
