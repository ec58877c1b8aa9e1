/*
 * A no-argument function object that always throws NullPointerException when invoked.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

class TvTasksAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
