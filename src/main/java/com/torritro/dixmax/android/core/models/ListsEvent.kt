/*
 * Screen actions: loading, paging and refresh carry no data, while tab and like events carry their
 * target.
 */
package com.torritro.dixmax.android.core.models

sealed interface ListsEvent {
    object LoadInitial : ListsEvent
    object LoadMore : ListsEvent
    object Refresh : ListsEvent
    data class SelectTab(val tab: ListsTab) : ListsEvent
    data class ToggleLike(val listId: Long) : ListsEvent
}
