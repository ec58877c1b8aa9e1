/*
 * One callback class dispatches on kind and casts target and extra to what that kind needs: scroll
 * a list to the top, share a list, start a task, reset the cooldown, or clear the search and go
 * back. A mismatched kind and arguments only throws a ClassCastException when invoked.
 */
package com.torritro.dixmax.android.navigation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel
import com.torritro.dixmax.android.core.helpers.vibrateClick
import com.torritro.dixmax.android.core.models.CoinsTasksUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavigationActions(
    private val target: Any,
    private val kind: Int,
    private val extra: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The scroll suspends, so it is launched in target's scope and invoke returns
                // before the animation ends.
                val listState = extra as LazyListState
                (target as CoroutineScope).launch { listState.animateScrollToItem(0) }
            }
            1 -> {
                val context = target as Context
                val listsDetailsViewModel = extra as ListsDetailsViewModel
                vibrateClick(context)
                listsDetailsViewModel.shareList(context)
            }
            2 -> {
                (target as CoinsTasksViewModel).startTask(extra as Context)
            }
            3 -> {
                val viewModel = target as CoinsTasksViewModel
                // Reads the full cooldown duration from the state snapshot passed as extra, not
                // from the view model's own state.
                val cooldownDuration = (extra as State<CoinsTasksUiState>).value.cooldownSecondsDuration
                val uiState = viewModel.mutableUiState
                // Writes the full duration back with a compare-and-set loop, retrying if another
                // writer changed the state between read and write.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, current.copy(cooldownSeconds = cooldownDuration))) break
                }
            }
            else -> {
                val navController = target as NavHostController
                val searchQuery = extra as MutableState<TextFieldValue>
                // The query is cleared even when popBackStack finds nothing to pop.
                searchQuery.value = TextFieldValue("")
                navController.popBackStack()
            }
        }
    }
}
