package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.core.sources.CatalogSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun onSearchLoaded(
    scope: CoroutineScope,
    resultsListState: LazyGridState,
    isLoading: MutableState<Boolean>
) {
    // Scrolling runs in its own coroutine, so isLoading is cleared immediately and does not wait
    // the 100 ms.
    scope.launch {
        delay(100)
        resultsListState.scrollToItem(0)
    }
    isLoading.value = false
}

internal suspend fun searchCoverItems(
    exploreViewModel: ExploreViewModel,
    query: MutableState<TextFieldValue>,
    lastQuery: MutableState<String>,
    isLoading: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    resultsListState: LazyGridState
) {
    // Returns early when the text equals the last query whose results are shown.
    if (query.value.text == lastQuery.value) return

    isLoading.value = true
    // Debounce typing before running the search.
    delay(700)

    // Results are reset before the length check, so empty or one-character queries still clear old
    // results.
    exploreViewModel.reset(from = CatalogSource.Search)
    if (query.value.text.length > 1) {
        exploreViewModel.onLoad(
            from = CatalogSource.Search,
            isSearching = true,
            query = query.value.text,
            onLoad = { onSearchLoaded(coroutineScope, resultsListState, isLoading) }
        )
        // Set when a search actually starts; cleared when results are cleared without a search.
        lastQuery.value = query.value.text
    } else {
        lastQuery.value = ""
        isLoading.value = false
    }
}
