/*
 * Holds the current notification payload as a StateFlow that starts empty and returns to null when
 * cleared. setData and clearData write it from coroutines launched on viewModelScope, so writes
 * stop once the view model is cleared. Collectors of data see each new value.
 */
package com.torritro.dixmax.android.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.core.models.NotificationData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
) : ViewModel() {

    private val mutableData: MutableStateFlow<NotificationData?> = MutableStateFlow(null)
    val data: StateFlow<NotificationData?> = mutableData

    init {
        viewModelScope.launch {
            mutableData.value = null
        }
    }

    fun clearData() {
        viewModelScope.launch {
            mutableData.value = null
        }
    }

    fun setData(data: NotificationData) {
        viewModelScope.launch {
            mutableData.value = data
        }
    }
}
