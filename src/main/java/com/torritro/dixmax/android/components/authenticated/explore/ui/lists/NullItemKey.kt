/*
 * Returns null for every input, whatever its type or value.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
