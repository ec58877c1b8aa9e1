/*
 * apiValue differs from the name: ALL maps to public, MY_LISTS to own.
 */
package com.torritro.dixmax.android.core.models

enum class ListsTab(val apiValue: String) {
    ALL("public"),
    FAVORITES("favorites"),
    MY_LISTS("own")
}
