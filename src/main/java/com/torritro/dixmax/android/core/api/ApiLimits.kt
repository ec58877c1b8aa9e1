/*
 * Gives each object one fixed Int limit: Search 30, MyHome and Sugestion 10, all others 40.
 */
package com.torritro.dixmax.android.core.api

sealed class ApiLimits(val limit: Int) {
    object Watched : ApiLimits(40)
    object Pending : ApiLimits(40)
    object Favorite : ApiLimits(40)
    object Following : ApiLimits(40)
    object Search : ApiLimits(30)
    object MyHome : ApiLimits(10)
    object Sugestion : ApiLimits(10)
    object Catalog : ApiLimits(40)
}
