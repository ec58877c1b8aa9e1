/*
 * Immutable pair of an skk string and an auth string, which may be omitted.
 */
package com.torritro.dixmax.android.core.models

data class VideoAuth(
    val skk: String,
    val auth: String = ""
)
