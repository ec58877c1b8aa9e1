/*
 * Builds a search screen whose text field takes focus when the screen appears and whose text
 * drives searches in ExploreViewModel. The caller owns the query, and edits reach it only through
 * onValueChange. After a 700 ms pause, each new text resets the Search source and, if it is longer
 * than one character, starts a TV-show load. When that load finishes, the results grid scrolls
 * back to the top. The grid state is created here and passed to the suggestions content, and its
 * scroll position also decides when the next page is requested.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.core.sources.CatalogSource
import com.torritro.dixmax.android.ui.common.customComposableViews.SearchTextField
import com.torritro.dixmax.android.ui.theme.BackgroundColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SearchMoviesScreen(
    navController: NavController,
    query: TextFieldValue,
    exploreViewModel: ExploreViewModel,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    val lastQuery = rememberSaveable { mutableStateOf("") }
    // Remembered so the single-run focus effect below targets the same requester the field was
    // given.
    val textFieldFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyGridState()

    Box(
        Modifier
            .fillMaxSize()
            .background(BackgroundColor, RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SearchTextField(
                search = query,
                focusRequester = textFieldFocusRequester,
                onValueChange = onValueChange
            )

            LazyColumn {
                addSuggestionsSection(navController, listState)
            }
        }
    }

    // Keyed on Unit, so focus is requested once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        textFieldFocusRequester.requestFocus()
    }

    // Debounce typing and only search again when the text actually changed
    LaunchedEffect(query.text) {
        // A change to query.text cancels this effect while it waits in the delay, so typing "ab"
        // then "abc" within 700 ms searches only "abc".
        if (query.text == lastQuery.value) return@LaunchedEffect
        delay(700)
        exploreViewModel.reset(CatalogSource.Search)
        // One-character text such as "a" clears the results without loading anything.
        if (query.text.length > 1) {
            exploreViewModel.onLoad(
                CatalogSource.Search,
                isTvShow = true,
                query = query.text,
                onFinish = { scrollResultsToTop(coroutineScope, listState) }
            )
            // Recorded once a load has started (and cleared with the results below), and kept
            // across recreation by rememberSaveable, so restoring the same text does not search
            // again.
            lastQuery.value = query.text
        } else {
            // Clearing lets a return to an earlier query search again, for example "ab" then "a"
            // then "ab" loads twice.
            lastQuery.value = ""
        }
    }

    // Runs each time scrolling starts or stops; it loads the next page only when a scroll has
    // ended with no more content below.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress && !listState.canScrollForward) {
            // This paging call passes no onFinish, so extra pages keep the current scroll
            // position.
            exploreViewModel.onLoad(CatalogSource.Search, isTvShow = true, query.text)
        }
    }
}

/**
 * Launched in the screen's remembered scope, so the scroll outlives the load callback and is
 * cancelled only when the screen leaves composition.
 */
private fun scrollResultsToTop(coroutineScope: CoroutineScope, listState: LazyGridState) {
    coroutineScope.launch {
        delay(100)
        listState.scrollToItem(0)
    }
}

/**
 * Puts the whole suggestions content into one list item, passing the grid state through along with
 * a true flag and an empty string.
 */
private fun LazyListScope.addSuggestionsSection(controller: NavController, listState: LazyGridState) {
    item {
        SuggestionsMoviesScreen(controller, listState, true, "")
    }
}
