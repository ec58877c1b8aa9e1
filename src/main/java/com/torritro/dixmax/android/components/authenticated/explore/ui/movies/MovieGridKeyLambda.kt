/*
 * Turns a per-item key function into an index-based one over a fixed item list.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

private class MovieGridKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
