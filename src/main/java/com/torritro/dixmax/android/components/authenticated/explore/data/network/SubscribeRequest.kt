/*
 * Data holder of three integers for a subscribe request, with no JSON name annotations.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

data class SubscribeRequest(
    val fichaType: Int,
    val ficha: Int,
    val pr: Int,
)
