/*
 * Carries an auth string together with season and episode numbers.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network

data class VideoLinkRequest(
    val auth: String,
    val season: Int,
    val episode: Int
)
