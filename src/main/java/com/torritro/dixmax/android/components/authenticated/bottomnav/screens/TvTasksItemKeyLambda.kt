/*
 * Maps an index to an item key, and invoking it throws NullPointerException.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

class TvTasksItemKeyLambda : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
