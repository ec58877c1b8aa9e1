/*
 * A one-argument function object that ignores its argument and always returns null.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

class TvTasksDefaultNullLambda : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return null
    }
}
