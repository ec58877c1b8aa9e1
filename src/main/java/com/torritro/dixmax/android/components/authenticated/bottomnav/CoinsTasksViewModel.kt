/*
 * Holds the coin and premium state of the selected profile and hands the earn-coin task off to
 * startPlayerTaskReward. refresh is called from init and by the screen, and runs refreshSync.
 * refreshSync raises isLoading, asks ExploreUseCase for the status, and then either copies the
 * result in or sets error. startTask reads the user, the selected profile and the app config
 * before starting the task.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.core.helpers.startPlayerTaskReward
import com.torritro.dixmax.android.core.models.CoinsTasksUiState
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Coin balance, premium dates and the earn-coin cooldown of the selected profile. The screen runs
 * the cooldown itself through compare-and-set updates of mutableUiState, so every write here goes
 * through update and leaves cooldownSeconds as it is.
 */
@HiltViewModel
class CoinsTasksViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    private val userDataManager: UserDataManager,
    private val appConfigDataManager: AppConfigDataManager
) : ViewModel() {
    /**
     * Starts with isLoading true, so the screen shows loading until the first refresh from init
     * completes.
     */
    val mutableUiState = MutableStateFlow(CoinsTasksUiState(isLoading = true))
    /**
     * The same flow object, typed read-only for observers.
     */
    val tasks: StateFlow<CoinsTasksUiState> = mutableUiState

    init {
        refresh()
    }

    private suspend fun refreshSync() {
        mutableUiState.update { it.copy(isLoading = true, error = null) }

        // The use case can return null; a null response fails the check below just like any
        // non-zero code.
        val response = exploreUseCase.coinsTaskRewardStatus()
        val result = response?.result
        // A success code with no result is treated as an error; the previous values stay.
        if (response?.code != 0 || result == null) {
            mutableUiState.update { it.copy(isLoading = false, error = "Error") }
            return
        }

        // The server's start and end become premiumStartDate and premiumEndDate; the other fields
        // keep their names.
        mutableUiState.update {
            it.copy(
                isLoading = false,
                error = null,
                required = result.required,
                points = result.points,
                isPremium = result.isPremium,
                premiumStartDate = result.start,
                premiumEndDate = result.end,
                cooldownSecondsDuration = result.cooldownSecondsDuration,
                expiresDays = result.expiresDays,
                limitDay = result.limitDay,
                todayPoints = result.todayPoints
            )
        }
    }

    private suspend fun taskRewardIntent(context: Context) {
        val user = userDataManager.user()
        // first() takes the first value the flow emits, suspending until there is one.
        val profile = userDataManager.selectedProfile.first()
        val config = appConfigDataManager.config.first()

        // Returns without any message when the user or profile is missing.
        if (user == null || profile == null) {
            return
        }

        // Coins are kept per profile, so the profile id goes with the user id.
        startPlayerTaskReward(context, config.playerMinVersion, user.id.toString()) {
            putExtra("profileId", profile.id.toString())
        }
    }

    fun refresh() {
        // Every call launches its own coroutine in viewModelScope, and that coroutine is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            refreshSync()
        }
    }

    /**
     * Does nothing while a cooldown runs, the same rule that disables the earn-coin button.
     */
    fun startTask(context: Context) {
        // The cooldown is read only at call time; a cooldown that starts after the launch does not
        // stop the coroutine.
        if (mutableUiState.value.cooldownSeconds > 0) return
        viewModelScope.launch {
            taskRewardIntent(context)
        }
    }
}
