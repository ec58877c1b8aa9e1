/*
 * Keeps two tabs of lists, indexed by type 0 and 1, and fills them from the explore use case or
 * from the cache repository it shares with others. onLoad republishes a tab's cached lists if it
 * has any; otherwise it fetches the latest items and then the alerts, writing each result to both
 * LiveData and the cache. A collector started in init empties both cache entries and all four
 * lists when the selected profile changes, so the next onLoad fetches again. authorizeQr only
 * reports success or failure with a toast.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.AlertFicha
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LatestItemFast
import com.torritro.dixmax.android.core.persistence.UserDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@HiltViewModel
class MySpaceViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    val cacheRepository: MySpaceCacheRepository,
    private val userDataManager: UserDataManager
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _latestFast0 = MutableLiveData<List<LatestItemFast>>(emptyList())
    val latestFast0: LiveData<List<LatestItemFast>> = _latestFast0

    private val _latestFast1 = MutableLiveData<List<LatestItemFast>>(emptyList())
    val latestFast1: LiveData<List<LatestItemFast>> = _latestFast1

    private val _alerts0 = MutableLiveData<List<AlertFicha>>(emptyList())
    val alerts0: LiveData<List<AlertFicha>> = _alerts0

    private val _alerts1 = MutableLiveData<List<AlertFicha>>(emptyList())
    val alerts1: LiveData<List<AlertFicha>> = _alerts1

    init {
        // Reactively observe profile selection
        viewModelScope.launch {
            // distinctUntilChanged runs before drop(1), so the first distinct profile is skipped
            // and only real switches clear the data.
            userDataManager.selectedProfile
                .distinctUntilChanged()
                .drop(1) // Skip the initial value
                .collect {
                    // Reset cache for all tabs on profile switch
                    cacheRepository.cache[0] = MySpaceCacheRepository.CacheEntry()
                    // A fresh entry has empty lists, which the check in onLoad treats as a cache
                    // miss.
                    cacheRepository.cache[1] = MySpaceCacheRepository.CacheEntry()
                    
                    // Reset LiveData
                    _latestFast0.value = emptyList()
                    // Clearing the lists right away hides the previous profile's items until the
                    // tab reloads.
                    _latestFast1.value = emptyList()
                    _alerts0.value = emptyList()
                    _alerts1.value = emptyList()
                }
        }
    }

    /**
     * A null response or a nonzero code changes nothing, so the earlier alerts stay in the
     * LiveData and the cache.
     */
    private suspend fun loadAlertData(type: Int) {
        val alertResponses = exploreUseCase.alertFichas(type)
            if (alertResponses != null && alertResponses.code == 0) {
                if (type == 0) {
                    _alerts0.value = alertResponses.result
                } else {
                    _alerts1.value = alertResponses.result
                }
                // The cache must already hold an entry for this type, or !! throws.
                cacheRepository.cache[type]!!.alerts = alertResponses.result
            }
    }

    /**
     * A null response gets the same failure toast as a nonzero code.
     */
    fun authorizeQr(context: Context, qr: String) {
        viewModelScope.launch {
            val response = exploreUseCase.authorizeQr(qr)
            if (response != null && response.code == 0) {
                Toast.makeText(
                    context,
                    context.getString(R.string.QR_reader_authorize_success),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.QR_reader_authorize_failed),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun onLoad(type: Int) {
        viewModelScope.launch {
            _loading.value = true
            val entry = cacheRepository.cache[type]!!

            // Either list being non-empty counts as a hit: cached latest items with empty alerts
            // are served as they are, and alerts are not fetched.
            if (entry.latestFast.isNotEmpty() || entry.alerts.isNotEmpty()) {
                // Any type other than 0 is published to the tab-1 LiveData, while the cache still
                // uses the given index.
                if (type == 0) {
                    _latestFast0.value = entry.latestFast
                    _alerts0.value = entry.alerts
                } else {
                    _latestFast1.value = entry.latestFast
                    _alerts1.value = entry.alerts
                }
                _loading.value = false
                return@launch
            }

            // If this fetch fails, alerts still load. If both results come back empty, the entry
            // stays empty and the next call fetches again.
            val latestFastResponse = exploreUseCase.latestFast(type)
            if (latestFastResponse != null && latestFastResponse.code == 0) {
                if (type == 0) {
                    _latestFast0.value = latestFastResponse.result
                } else {
                    _latestFast1.value = latestFastResponse.result
                }
                entry.latestFast = latestFastResponse.result
            }

            loadAlertData(type)

            _loading.value = false
        }
    }
}
