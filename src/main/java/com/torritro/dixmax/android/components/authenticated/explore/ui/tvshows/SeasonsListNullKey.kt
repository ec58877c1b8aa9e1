/*
 * Returns null for every item, whatever its value.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

fun SeasonsListNullKey(item: String): Nothing?{
    return null
}
