/*
 * Keeps a separate list per tab, with selectedTab choosing the current one; defaults describe an
 * idle, error-free ALL tab with canLoadMore true.
 */
package com.torritro.dixmax.android.core.models

data class ListsUiState(
    val selectedTab: ListsTab = ListsTab.ALL,
    val allLists: List<UiList> = emptyList(),
    val favoriteLists: List<UiList> = emptyList(),
    val myLists: List<UiList> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val canLoadMore: Boolean = true
)
