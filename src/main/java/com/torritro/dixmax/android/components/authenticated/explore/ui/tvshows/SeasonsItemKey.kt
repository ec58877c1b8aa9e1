/*
 * Fetches the item at index and returns whatever key yields for it.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

fun SeasonsItemKey(key: (String) -> Any?, index: Int, items: List<String>): Any?{
    return key.invoke(items[index])
}
