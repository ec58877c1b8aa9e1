/*
 * Loads fast items from the use case, keeping one entry per ficha, season and episode. Deleting
 * removes an item from the local list while the delete request runs in the background. isLoading
 * is raised during each request.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FastPendingViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _fastItems = MutableLiveData<List<FastItem>>(emptyList())
    val fastItems: LiveData<List<FastItem>> get() = _fastItems

    fun onLoad(my: Boolean = false) {
        viewModelScope.launch {
            _isLoading.value = true
            // A null reply, or any code other than 0, leaves the current list unchanged.
            exploreUseCase.fastItems(my)?.let {
                if (it.code == 0)
                    _fastItems.value = it.result.distinctBy { item -> Triple(item.ficha, item.season, item.episode) }
            }
            _isLoading.value = false
        }
    }

    fun delete(fastItem: FastItem, context: Context, text: String) {
        viewModelScope.launch {
            _isLoading.value = true
            exploreUseCase.deleteFastItem(fastItem.ficha, fastItem.season)
            _isLoading.value = false
        }
        // The item is filtered out and the Toast is shown at once, without waiting for the
        // launched delete. Local matching is by id, while the remote delete is sent by ficha and
        // season.
        _fastItems.value = _fastItems.value?.filter { it.id != fastItem.id }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
