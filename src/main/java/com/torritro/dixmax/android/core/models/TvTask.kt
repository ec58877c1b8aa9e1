/*
 * Holds one TV task's text, completion and enabled flags, and step number.
 */
package com.torritro.dixmax.android.core.models

data class TvTask(
    val id: String,
    val title: String,
    val description: String,
    val completed: Boolean,
    val enabled: Boolean,
    val step: Int
)
