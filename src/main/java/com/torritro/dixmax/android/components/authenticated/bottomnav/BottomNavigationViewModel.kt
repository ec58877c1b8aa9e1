/*
 * Holds the stored user for bottom navigation as LiveData, which stays null until onLoad runs. The
 * read runs in viewModelScope, so it is cancelled if the view model is cleared first.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.core.persistence.UserDataManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BottomNavigationViewModel @Inject constructor() : ViewModel() {
    val user: MutableLiveData<User?> = MutableLiveData()

    // Loads the stored user and publishes it to observers
    fun onLoad(userDataManager: UserDataManager) {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread by default, and setting value requires
            // that thread.
            user.value = userDataManager.user()
        }
    }
}
