/*
 * Maps each list visibility to the lowercase string kept in value.
 */
package com.torritro.dixmax.android.core.models

enum class ListVisibility(val value: String) {
    PRIVATE("private"),
    PUBLIC("public"),
    SHARED("shared")
}
