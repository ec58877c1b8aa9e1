/*
 * Maps an item index to a content type, and invoking it throws NullPointerException.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

class TvTasksContentTypeLambda : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
