/*
 * Key function that yields null for any item, whatever its type.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

internal object NullFichaKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
