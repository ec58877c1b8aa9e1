/*
 * Adapts a per-item content type function to an index-based one by looking up items by position.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

private class MovieGridContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
