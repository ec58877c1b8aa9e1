/*
 * Reacts to search input. Variant 0 stores the query, sets triggerSearch to true and returns Unit.
 * Any other variant hands both states and the query to onSearchUrlChange and returns its result.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.runtime.MutableState
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.onSearchUrlChange

class SearchFieldHandler(
    val variant: Int,
    val searchQuery: MutableState<String>,
    val triggerSearch: MutableState<Boolean>
) : (String) -> Any {

    override fun invoke(query: String): Any {
        return when (variant) {
            0 -> {
                searchQuery.value = query
                // triggerSearch is set on every change, even an empty or repeated query.
                triggerSearch.value = true
                Unit
            }
            else -> onSearchUrlChange(searchQuery, triggerSearch, query)
        }
    }
}
