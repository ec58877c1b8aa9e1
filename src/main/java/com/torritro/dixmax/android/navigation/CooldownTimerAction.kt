/*
 * Callback for the coins tasks view model: kind 0 refreshes it, and any other kind ticks the
 * cooldown held in its mutable UI state.
 */
package com.torritro.dixmax.android.navigation

import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel

internal class CooldownTimerAction(
    private val viewModel: CoinsTasksViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.refresh()
            else -> {
                // Counts the cooldown down by one, never below zero
                val uiState = viewModel.mutableUiState
                while (true) {
                    val snapshot = uiState.value
                    val nextValue = maxOf(0, snapshot.cooldownSeconds - 1)
                    // A failed compareAndSet means the state changed after the read, so the loop
                    // rereads and retries; 1 becomes 0, and 0 stays 0.
                    if (uiState.compareAndSet(snapshot, snapshot.copy(cooldownSeconds = nextValue))) break
                }
            }
        }
    }
}
