/*
 * Backs the profile screens with LiveData fields that are filled from network calls on
 * ExploreUseCase and from flows persisted in UserDataManager. Creating a profile works from three
 * form fields (name, child flag, image) that addProfile sends. Editing works on a single loaded
 * profile: loadProfile fills it, each Edit setter swaps in a modified copy, and update or delete
 * pushes it to the server. After a create, delete, update or PIN change, the profile list is
 * refreshed, and the refresh also saves it to UserDataManager, whose flows feed onLoad's
 * observers. Choosing a profile goes through fireLogin before the selection is stored.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LanguageItem
import com.torritro.dixmax.android.components.unauthenticated.login.domain.LoginUseCase
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.ProfileAvatar
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.changeLanguageHelper
import com.torritro.dixmax.android.core.helpers.openUrlInBrowser
import com.torritro.dixmax.android.core.network.API_RESPONSE_SUCCESS
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    private val userDataManager: UserDataManager,
    private val loginUseCase: LoginUseCase,
    private val appConfigDataManager: AppConfigDataManager,
) : ViewModel() {

    /**
     * Has no initial value, so observers receive nothing until the first request; loginProfile and
     * updatePin never set it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Replaced wholesale by both loadProfilesLocal and onLoad's persisted-flow observer, so
     * whichever writes last wins.
     */
    private val _profiles = MutableLiveData<List<UserProfile>>(emptyList())
    val profiles: LiveData<List<UserProfile>> = _profiles
    /**
     * Written together with _selectedProfileReal everywhere except loadRealProfile, which sets
     * only the Real one.
     */
    private val _selectedProfile = MutableLiveData<UserProfile>()
    val selectedProfile: LiveData<UserProfile> = _selectedProfile
    private val _selectedProfileReal = MutableLiveData<UserProfile>()
    val selectedProfileReal: LiveData<UserProfile> = _selectedProfileReal
    private val _mainProfile = MutableLiveData<UserProfile>()
    val mainProfile: LiveData<UserProfile> = _mainProfile
    /**
     * The profile being edited; loadProfile must fill it before delete, update or any Edit setter
     * that uses !!, or those calls throw.
     */
    private val _profile = MutableLiveData<UserProfile>()
    val profile: LiveData<UserProfile> = _profile
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user
    /**
     * Has no initial value, so addProfile throws if updateProfileName was never called.
     */
    private val _profileName = MutableLiveData<String>()
    val profileName: LiveData<String> = _profileName
    /**
     * Starts empty so that loadProfile can tell whether the user has already picked an avatar.
     */
    private val _profileImage = MutableLiveData<String>("")
    val profileImage: LiveData<String> = _profileImage
    private val _isChildProfile = MutableLiveData<Boolean>(false)
    val isChildProfile: LiveData<Boolean> = _isChildProfile
    private val _canSave = MutableLiveData<Boolean>(false)
    val canSave: LiveData<Boolean> = _canSave
    private val _incorrectCredentialsError = MutableLiveData<Boolean>(false)
    val incorrectCredentialsError: LiveData<Boolean> = _incorrectCredentialsError
    /**
     * Together with _pinCorrect, signals a finished PIN request: observers should read _pinCorrect
     * only once this turns true.
     */
    private val _pinUpdated = MutableLiveData<Boolean>(false)
    val pinUpdated: LiveData<Boolean> = _pinUpdated
    private val _pinCorrect = MutableLiveData<Boolean>(false)
    val pinCorrect: LiveData<Boolean> = _pinCorrect
    /**
     * Avatars grouped by folderId as a string key, built in loadAvatars.
     */
    private val _folders = MutableLiveData<Map<String, List<ProfileAvatar>>>()
    val folders: LiveData<Map<String, List<ProfileAvatar>>> = _folders

    // The screens pop right after calling addProfile, delete and update, which clears this view
    // model; NonCancellable lets the request and its toast finish after that.
    fun addProfile(context: Context) {
        viewModelScope.launch(NonCancellable) {
            _isLoading.value = true
            // The child toggle is sent as 1 or 0.
            val response = exploreUseCase.addProfile(
                _profileName.value!!,
                if (_isChildProfile.value!!) 1 else 0,
                _profileImage.value!!
            )
            // A null response or code above 1 counts as failure, 0 as created, and anything else
            // (1, or a negative code) falls to the limit-reached branch; for example code 2 fails
            // and code 1 reports the limit.
            if (response == null || response.code > 1) {
                Toast.makeText(
                    context,
                    context.getString(R.string.profile_create_failed),
                    Toast.LENGTH_LONG
                ).show()
            } else if (response.code == 0) {
                // Refreshes the list and clears the persisted selection; it runs in its own
                // coroutine and is not awaited here.
                loadProfiles(true)
                Toast.makeText(
                    context,
                    context.getString(R.string.profile_created),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.profile_limit_reached),
                    Toast.LENGTH_LONG
                ).show()
            }
            _isLoading.value = false
        }
    }

    fun changeLanguage(
        isDisplayLanguage: Boolean,
        language: LanguageItem,
        context: Context,
        profile: UserProfile
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            // Only one field changes: with isDisplayLanguage true and code "es", displayLanguage
            // becomes "es" and audioLanguage keeps its value.
            val updatedProfile = profile.copy(
                audioLanguage = if (!isDisplayLanguage) language.languageCode else profile.audioLanguage,
                displayLanguage = if (isDisplayLanguage) language.languageCode else profile.displayLanguage
            )
            // The response is ignored; the app locale is switched only when the edited profile is
            // the one currently selected, read once with first().
            exploreUseCase.updateProfile(updatedProfile)
            if (userDataManager.selectedProfile.first()?.id == profile.id) {
                changeLanguageHelper(
                    context,
                    isDisplayLanguage,
                    language.languageCode
                )
                _isLoading.value = false
            } else {
                _isLoading.value = false
            }
        }
    }

    fun delete() {
        // The main profile can never be deleted; the early return happens before loading starts.
        if (_profile.value!!.isMainProfile()) return
        viewModelScope.launch(NonCancellable) {
            _isLoading.value = true
            exploreUseCase.deleteProfile(_profile.value!!.id)
            // The refresh runs in a separate coroutine and sets _isLoading itself, so the false
            // below can come before the list updates.
            loadProfiles()
            _isLoading.value = false
        }
    }

    fun loadAvatars(isChildProfile: Boolean, isAdultProfile: Boolean) {
        viewModelScope.launch {
            _isLoading.value = true
            val response = exploreUseCase.profilesAvatars(isChildProfile, isAdultProfile)
            // On a null or non-zero response, _folders keeps its previous map.
            if (response != null && response.code == 0) {
                // Convert flat list to Map<String, List<ProfileAvatar>> grouped by folderId
                val folderMap = mutableMapOf<String, MutableList<ProfileAvatar>>()
                // Avatars with folderId 3, 3, 7 give {"3": [a, b], "7": [c]}; mutableMapOf keeps
                // folders in first-seen order.
                response.result.forEach { avatar ->
                    val folderId = avatar.folderId.toString()
                    folderMap.getOrPut(folderId) { mutableListOf() }.add(avatar)
                }
                _folders.value = folderMap
            }
            _isLoading.value = false
        }
    }

    fun loadMainProfile() {
        viewModelScope.launch {
            // Calls the suspend version directly so the list is refreshed before the search; if
            // the refresh fails, the previous list is searched, and the result is null when no
            // main profile exists.
            loadProfilesLocal()
            _mainProfile.value = _profiles.value?.firstOrNull { profile -> profile.isMainProfile() }
        }
    }

    fun loadProfile(profileId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            val response = exploreUseCase.userProfile(profileId)
            if (response != null && response.code == 0) {
                _profile.value = response.result
                // Fills the image from the server only when none is chosen yet, so an avatar
                // picked before the load survives.
                if (_profileImage.value!!.isEmpty() && response.result.avatarPath != null)
                    _profileImage.value = response.result.avatarPath ?: ""
            }
            _isLoading.value = false
        }
    }

    fun loadProfiles(clear: Boolean = false) {
        viewModelScope.launch {
            loadProfilesLocal(clear)
        }
    }

    private suspend fun loadProfilesLocal(clearSelection: Boolean = false) {
        _isLoading.value = true
        // Null or non-zero responses return early, leaving both the LiveData and the persisted
        // list untouched.
        val response = exploreUseCase.userProfiles() ?: run {
            _isLoading.value = false
            return
        }
        if (response.code != 0) {
            _isLoading.value = false
            return
        }
        _profiles.value = response.result
        // Saving also reaches onLoad's observer, and clearing comes after saving, so the new list
        // is stored even when the selection is dropped.
        userDataManager.saveUserProfiles(response.result)
        if (clearSelection) {
            userDataManager.clearSelectedProfile()
        }
        _isLoading.value = false
    }

    fun loadRealProfile() {
        viewModelScope.launch {
            // The collect runs until the view model is cleared; each call adds another collector,
            // and null emissions keep the last value.
            userDataManager.selectedProfileReal.collect { profile ->
                if (profile != null) {
                    _selectedProfileReal.value = profile
                }
            }
        }
    }

    fun loadUser() {
        viewModelScope.launch {
            userDataManager.user()?.let { _user.value = it }
        }
    }

    fun loginProfile(
        pin: String,
        profileId: Int
    ) {
        viewModelScope.launch {
            // Reset first so a repeated attempt shows false then true again, even when the result
            // matches the previous one.
            _pinUpdated.value = false
            val response = exploreUseCase.loginProfile(pin, profileId)
            // Correctness is judged by the message string, not by the response code.
            _pinCorrect.value = response != null && response.message == API_RESPONSE_SUCCESS
            _pinUpdated.value = true
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Server logout finishes before local data is cleared.
            exploreUseCase.logout()
            userDataManager.clear()
        }
    }

    fun onLoad() {
        viewModelScope.launch {
            // Both flows are launched in viewModelScope and run until it is cleared; calling
            // onLoad again adds duplicate collectors.
            userDataManager.userProfiles.onEach { profiles ->
                _profiles.value = profiles
            }.launchIn(viewModelScope)

            // A null selection is skipped, so the last selected profile stays shown.
            userDataManager.selectedProfile.onEach { selectedProfile ->
                if (selectedProfile != null) {
                    _selectedProfile.value = selectedProfile
                    _selectedProfileReal.value = selectedProfile
                }
            }.launchIn(viewModelScope)
        }
    }

    fun openHelp(context: Context) {
        viewModelScope.launch {
            // Reads the stored config once; if there is none, nothing opens.
            appConfigDataManager.config.first()?.let { config ->
                openUrlInBrowser(context, config.helpUrl)
            }
        }
    }

    fun removePin(pin: String, context: Context, profileId: Int, onRemoved: () -> Unit = {}) {
        viewModelScope.launch {
            _isLoading.value = true
            val response = exploreUseCase.removeProfilePin(pin, profileId)
            if (response != null && response.message == API_RESPONSE_SUCCESS) {
                Toast.makeText(
                    context,
                    context.getString(R.string.pin_removed),
                    Toast.LENGTH_SHORT
                ).show()
                // onRemoved is invoked right after the refresh is launched, before the refresh
                // completes.
                loadProfiles()
                onRemoved()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.pin_operation_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            _isLoading.value = false
        }
    }

    fun selectedProfile() {
        viewModelScope.launch {
            // While no profile is selected, the fallback mirrors selectedProfileReal, which may be
            // null, into both fields; collectLatest cancels that inner collect as soon as a new
            // selection is emitted.
            userDataManager.selectedProfile.collectLatest { profile ->
                if (profile != null) {
                    _selectedProfile.value = profile
                    _selectedProfileReal.value = profile
                } else {
                    userDataManager.selectedProfileReal.collect { realProfile ->
                        _selectedProfile.value = realProfile
                        _selectedProfileReal.value = realProfile
                    }
                }
            }
        }
    }

    // Only the hours value is applied to the edited profile.
    fun setDailyLimit(@Suppress("UNUSED_PARAMETER") minutes: Int, hours: Int) {
        viewModelScope.launch {
            // Does nothing if no profile is loaded; the change stays local until update() sends
            // it.
            _profile.value?.let { current ->
                _profile.value = current.copy(dailyLimitHour = hours)
            }
        }
    }

    fun setSelectedProfile(
        profile: UserProfile,
        context: Context,
        onError: () -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                // A missing user makes !! throw, which the catch turns into onError just like a
                // failing fireLogin.
                val fireLoginResponse = loginUseCase.fireLogin(userDataManager.user()!!.id, profile.id)
                // An empty objectId is treated as failure, and nothing is stored.
                if (fireLoginResponse.objectId.isNotEmpty()) {
                    // The object id is saved before the selection is stored, and the locale
                    // switches last, to the profile's display language.
                    userDataManager.saveProfileObjectId(profile.id, fireLoginResponse.objectId)
                    userDataManager.setSelectedProfile(profile.id)
                    _selectedProfile.value = profile
                    _selectedProfileReal.value = profile
                    changeLanguageHelper(context, true, profile.displayLanguage)
                } else {
                    onError()
                }
            } catch (e: Exception) {
                onError()
            }
        }
    }

    fun update() {
        viewModelScope.launch(NonCancellable) {
            _isLoading.value = true
            // Reapplies the current image so an avatar set through updateProfileImage also lands
            // on the edited profile before it is sent.
            updateProfileImageEdit(_profileImage.value!!)
            exploreUseCase.updateProfile(_profile.value!!)
            loadProfiles()
            _isLoading.value = false
        }
    }

    fun updateIsAdultProfileEdit(isAdult: Boolean) {
        // type is 2 for adult, 1 for child, and 0 when the toggle is switched off, whatever
        // the other toggle was.
        _profile.value = _profile.value!!.copy(type = if (isAdult) 2 else 0)
    }

    fun updateIsAutoNextEpisodeEdit(isAutoNextEpisode: Boolean) {
        _profile.value =
            _profile.value!!.copy(autoNextEpisode = if (isAutoNextEpisode) 1 else 0)
    }

    fun updateIsAutoTrailerEdit(isAutoTrailer: Boolean) {
        _profile.value = _profile.value!!.copy(autoTrailer = if (isAutoTrailer) 1 else 0)
    }

    fun updateIsChildProfile(isChild: Boolean) {
        _isChildProfile.value = isChild
    }

    fun updateIsChildProfileEdit(isChild: Boolean) {
        // Turning it off sets type 0 even if the profile was adult.
        _profile.value = _profile.value!!.copy(type = if (isChild) 1 else 0)
    }

    fun updateIsPinRequiredEdit(isPinRequired: Boolean) {
        _profile.value = _profile.value!!.copy(requirePin = if (isPinRequired) 1 else 0)
    }

    fun updatePin(
        pin: String,
        password: String,
        context: Context,
        profileId: Int
    ) {
        viewModelScope.launch {
            _pinUpdated.value = false
            // Both flags are reset so that a stale error or success doesn't show during the new
            // request.
            _incorrectCredentialsError.value = false
            val response = exploreUseCase.updateProfilePin(pin, password, profileId)
            if (response != null && response.message == API_RESPONSE_SUCCESS) {
                Toast.makeText(
                    context,
                    context.getString(R.string.pin_updated),
                    Toast.LENGTH_SHORT
                ).show()
                loadProfiles()
                // Set to true only on success; every other outcome leaves it false.
                _pinUpdated.value = true
            } else if (response != null && response.code == 96) {
                // 96: incorrect account credentials
                _incorrectCredentialsError.value = true
                _pinUpdated.value = false
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.pin_operation_failed),
                    Toast.LENGTH_SHORT
                ).show()
                _pinUpdated.value = false
            }
        }
    }

    fun updateProfileImage(image: String) {
        _profileImage.value = image
    }

    fun updateProfileImageEdit(image: String) {
        // Without a loaded profile, only the image field changes.
        _profileImage.value = image
        _profile.value?.let { current ->
            _profile.value = current.copy(avatarPath = image)
        }
    }

    fun updateProfileName(name: String) {
        _profileName.value = name
        // Needs at least two characters: "A" gives false and "Al" gives true.
        _canSave.value = _profileName.value != "" && _profileName.value!!.length > 1
    }

    fun updateProfileNameEdit(name: String) {
        // The name is not validated here, unlike in updateProfileName.
        _profile.value = _profile.value!!.copy(name = name)
    }
}
