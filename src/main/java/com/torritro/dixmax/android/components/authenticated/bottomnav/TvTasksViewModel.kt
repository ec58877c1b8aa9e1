/*
 * Keeps the TV task reward screen state in one StateFlow, filled from the app config, a premium
 * check and a task-status request made through the explore use case. On creation it runs the
 * premium check and then the status refresh in order in one coroutine, and it separately starts a
 * loop that reloads the status after the server-reported seconds to midnight. Both loaders set
 * isLoading at the start and clear it on every exit path. refresh repeats the startup pair on
 * demand, and runTask starts the player reward flow for the stored user.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.core.helpers.startPlayerTaskReward
import com.torritro.dixmax.android.core.models.TvTasksUiState
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class TvTasksViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) : ViewModel() {
    /**
     * Starts in the loading state so the UI can show progress before the first result arrives.
     */
    private val _state = MutableStateFlow(TvTasksUiState(isLoading = true))
    val state: StateFlow<TvTasksUiState> = _state

    /**
     * Handle for the midnight loop, kept so it can be cancelled on restart and in onCleared.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            checkPremiumSync()
            refreshSync()
        }
        startMidnightTicker()
    }

    private fun startMidnightTicker() {
        // Cancelling any earlier loop keeps at most one ticker running.
        job?.cancel()
        job = viewModelScope.launch {
            while (isActive) {
                val seconds = _state.value.secondsToMidnight
                // Wait for the day to roll over, then reload the task status
                delay(if (seconds > 0) seconds * 1000 else 60_000L)
                refreshSync()
            }
        }
    }

    private suspend fun checkPremiumSync() {
        _state.update { it.copy(isLoading = true, error = null) }

        // Takes the current config value once, and a null config ends with an error before the
        // server is asked.
        val config = appConfigDataManager.config.first()
        if (config == null) {
            _state.update { it.copy(isLoading = false, error = "Error") }
            return
        }

        val response = exploreUseCase.isPremium()
        if (response == null) {
            _state.update { it.copy(isLoading = false, error = "Error") }
            return
        }

        // Code 0 means success, and any other code leaves the earlier premium fields as they were
        // and only sets the generic error.
        if (response.code == 0) {
            val isPremium = response.result.isPremium
            val start = response.result.start
            val end = response.result.end

            _state.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    isPremium = isPremium,
                    premiumStartDate = start,
                    premiumEndDate = end
                )
            }
        } else {
            _state.update { it.copy(isLoading = false, error = "Error") }
        }
    }

    private suspend fun refreshSync() {
        _state.update { it.copy(isLoading = true, error = null) }

        val appConfig = appConfigDataManager.config.first()
        if (appConfig == null) {
            _state.update { it.copy(isLoading = false, error = "Error") }
            return
        }

        // With rewards disabled, the task counts as unlocked with zero counts and no network call,
        // while day, unlockUntilIso and secondsToMidnight keep their previous values.
        if (!appConfig.tvRewardEnabled) {
            _state.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    unlocked = true,
                    countToday = 0,
                    required = 0,
                    pending = 0
                )
            }
            return
        }

        val response = exploreUseCase.taskRewardStatus()
        if (response == null) {
            _state.update { it.copy(isLoading = false, error = "Error") }
            return
        }

        // A success code without a result falls through to the error at the end.
        if (response.code == 0 && response.result != null) {
            val countToday = response.result.countToday
            val required = response.result.required
            // Clamped at zero: required 5 with countToday 2 gives 3 pending, while required 3 with
            // countToday 5 gives 0 rather than -2.
            val remaining = (required - countToday).let { if (it < 0) 0 else it }

            _state.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    unlocked = response.result.unlocked,
                    countToday = countToday,
                    required = required,
                    pending = remaining,
                    day = response.result.day,
                    unlockUntilIso = response.result.unlockUntil,
                    secondsToMidnight = response.result.secondsToMidnight
                )
            }
            return
        }

        _state.update { it.copy(isLoading = false, error = "Error") }
    }

    private suspend fun taskRewardIntent(context: Context) {
        val user = userDataManager.user()
        val config = appConfigDataManager.config.first()

        // With no user or config it returns without starting anything and without setting an
        // error.
        if (user == null || config == null) {
            return
        }

        // The user id goes to the player as a string, together with the config's minimum player
        // version.
        startPlayerTaskReward(context, config.playerMinVersion, user.id.toString())
    }

    fun refresh() {
        viewModelScope.launch {
            checkPremiumSync()
            refreshSync()
        }
    }

    fun runTask(context: Context) {
        viewModelScope.launch {
            taskRewardIntent(context)
        }
    }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

}
