/*
 * Holds the app configuration, the maximum video quality label and whether notifications can be
 * sent, as LiveData for the UI. onLoad has to run first: it starts mirroring the stored config
 * into _config and fills the other two values. Each change handler copies the current config with
 * one field replaced, publishes it, then persists it through save.
 */
package com.torritro.dixmax.android.core.persistence

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.core.helpers.canSendNotifications
import com.torritro.dixmax.android.core.helpers.defaultMaxQuality
import com.torritro.dixmax.android.core.helpers.getMaxSupportedResolution
import com.torritro.dixmax.android.core.helpers.getVideoQuality
import com.torritro.dixmax.android.core.models.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppConfigViewModel @Inject constructor(
    private val appConfigDataManager: AppConfigDataManager,
) : ViewModel() {
    private val _config = MutableLiveData<AppConfig>()
    val config: LiveData<AppConfig> = _config

    private val _maxQuality = MutableLiveData<String>()
    val maxQuality: LiveData<String> = _maxQuality

    private val _notificationEnabled = MutableLiveData<Boolean>()
    val notificationEnabled: LiveData<Boolean> = _notificationEnabled


    private fun save() {
        viewModelScope.launch {
            val config = _config.value!!
            appConfigDataManager.save(config)
        }
    }

    fun loadNotification(context: Context) {
        _notificationEnabled.value = canSendNotifications(context)
    }

    fun onLoad(context: Context) {
        viewModelScope.launch {
            // Keeps collecting until the ViewModel is cleared, so saved changes flow back here;
            // each onLoad call adds another collector.
            appConfigDataManager.config.collect {
                _config.value = it
            }
        }
        // Maps the second value of the highest supported resolution to a quality label, and
        // defaultMaxQuality covers the null case.
        _maxQuality.value = getMaxSupportedResolution()?.let { getVideoQuality(it.second) }
            ?: defaultMaxQuality()
        loadNotification(context)
    }

    fun onMobileDataChanged(value: Int) {
        // Needs onLoad's collector to have delivered a config first.
        val config = _config.value!!

        _config.value = config.copy(
            mobileDataSaver = value
        )
        save()
    }

    fun onReceiveTestsVersionsChanged(value: Boolean) {
        val config = _config.value!!

        _config.value = config.copy(
            receiveTestsVersions = value
        )
        save()
    }
}
