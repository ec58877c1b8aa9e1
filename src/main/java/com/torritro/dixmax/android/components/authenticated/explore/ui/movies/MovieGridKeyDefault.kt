/*
 * Default key function that returns null for every item it receives.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

private object MovieGridKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
