/*
 * Fetches the item at index and returns whatever contentType yields for it.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

fun SeasonsItemContentType(contentType: (String) -> Any?, index: Int, items: List<String>): Any?{
    return contentType.invoke(items[index])
}
