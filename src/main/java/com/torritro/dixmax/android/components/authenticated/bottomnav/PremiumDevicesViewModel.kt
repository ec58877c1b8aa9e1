/*
 * Keeps the connected devices and the device limit in a StateFlow for the UI, filled and changed
 * through ExploreUseCase. Only the private MutableStateFlow is written, and the UI reads the
 * read-only view. Each public method launches its own coroutine in viewModelScope. loadDevices
 * marks loading, fetches, and stores the devices and limit. The disconnect methods trim the stored
 * list only after the response carries code 0.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.core.models.PremiumDevicesUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumDevicesViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(PremiumDevicesUiState())
    val uiState: StateFlow<PremiumDevicesUiState> = mutableUiState

    fun loadDevices() {
        viewModelScope.launch {
            // Loading starts: flag set and the last field cleared
            val loadingState = mutableUiState.value
            // The copy uses positional arguments, so it depends on the order of
            // PremiumDevicesUiState's constructor parameters: loading flag, devices, limit, then
            // the cleared field.
            mutableUiState.value = loadingState.copy(true, loadingState.devices, loadingState.maxDevices, null)
            val response = exploreUseCase.getConnectedDevices()
            // A null response or any nonzero code is treated as a failure.
            if (response != null && response.code == 0) {
                // Re-reads the current state after the await, so any change made in the meantime
                // is kept.
                mutableUiState.value = mutableUiState.value.copy(
                    devices = response.result.devices,
                    maxDevices = response.result.maxDevices,
                    isLoading = false
                )
            } else {
                val failedState = mutableUiState.value
                // On failure only the loading flag and the last field change; the devices and
                // limit from before stay.
                mutableUiState.value = failedState.copy(false, failedState.devices, failedState.maxDevices, null)
            }
        }
    }

    fun disconnectDevice(pin: String?, deviceId: String) {
        viewModelScope.launch {
            val response = exploreUseCase.disconnectDevice(pin, deviceId)
            // With a null response the comparison is false, so nothing changes. On success the
            // list is updated locally, not reloaded.
            if (response?.code == 0) {
                mutableUiState.value = mutableUiState.value.copy(
                    devices = mutableUiState.value.devices.filter { it.deviceId != deviceId }
                )
            }
        }
    }

    fun disconnectAll(pin: String?) {
        viewModelScope.launch {
            // No device id disconnects every device
            val response = exploreUseCase.disconnectDevice(pin, null)
            if (response?.code == 0) {
                // Clears the local list but leaves maxDevices as it was.
                mutableUiState.value = mutableUiState.value.copy(devices = emptyList())
            }
        }
    }
}
