package com.torritro.dixmax.android.core.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.UserPreferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The name selects the stored file. Changing it makes existing preferences unreadable.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_preferences",
)

/**
 * Stores the signed-in user, the account's profiles and the profile choice in the user preferences
 * store. User and profiles are kept as Gson JSON.
 */
@Singleton
class UserDataManager @Inject constructor(
    @UserPreferencesDataStore private val dataStore: DataStore<Preferences>
) {
    private val gson = Gson()

    val userProfiles: Flow<List<UserProfile>> = dataStore.data.map { preferences ->
        profiles(preferences)
    }

    /**
     * The profile chosen for this session; null until one is chosen, and again after
     * clearSelectedProfile.
     */
    val selectedProfile: Flow<UserProfile?> = dataStore.data.map { preferences ->
        profiles(preferences).firstOrNull { it.id == preferences[SELECTED_PROFILE_ID] }
    }

    /**
     * The profile last chosen on this device. clearSelectedProfile keeps it, so it is still known
     * while the profile chooser is shown; only clear() removes it.
     */
    val selectedProfileReal: Flow<UserProfile?> = dataStore.data.map { preferences ->
        profiles(preferences).firstOrNull { it.id == preferences[REAL_PROFILE_ID] }
    }

    // Null until the store has been read once.
    private val authenticated: StateFlow<Boolean?> = dataStore.data
        .map { preferences -> preferences[USER] != null }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, null)

    fun isAuthenticated(): StateFlow<Boolean?> = authenticated

    /**
     * objectId is not stored with the user: it is the one saved for the selected profile, or ""
     * when no profile is selected.
     */
    suspend fun user(): User? {
        val preferences = dataStore.data.first()
        val user = preferences[USER]?.let { gson.fromJson(it, User::class.java) } ?: return null
        val objectId = preferences[SELECTED_PROFILE_ID]?.let { preferences[objectIdKey(it)] }
        return user.copy(objectId = objectId ?: "")
    }

    suspend fun save(user: User) {
        dataStore.edit { preferences -> preferences[USER] = gson.toJson(user) }
    }

    suspend fun saveUserProfiles(profiles: List<UserProfile>) {
        dataStore.edit { preferences -> preferences[USER_PROFILES] = gson.toJson(profiles) }
    }

    suspend fun saveProfileObjectId(profileId: Int, objectId: String) {
        dataStore.edit { preferences -> preferences[objectIdKey(profileId)] = objectId }
    }

    suspend fun setSelectedProfile(profileId: Int) {
        dataStore.edit { preferences ->
            preferences[SELECTED_PROFILE_ID] = profileId
            preferences[REAL_PROFILE_ID] = profileId
        }
    }

    suspend fun clearSelectedProfile() {
        dataStore.edit { preferences -> preferences.remove(SELECTED_PROFILE_ID) }
    }

    /**
     * Removes everything, so isAuthenticated becomes false.
     */
    suspend fun clear() {
        dataStore.edit { preferences -> preferences.clear() }
    }

    private fun profiles(preferences: Preferences): List<UserProfile> =
        preferences[USER_PROFILES]?.let { gson.fromJson(it, Array<UserProfile>::class.java).toList() }
            ?: emptyList()

    /**
     * These names are the persisted identifiers. Renaming one orphans its stored value.
     */
    companion object {
        private val USER = stringPreferencesKey("user")
        private val USER_PROFILES = stringPreferencesKey("user_profiles")
        private val SELECTED_PROFILE_ID = intPreferencesKey("selected_profile_id")
        private val REAL_PROFILE_ID = intPreferencesKey("real_profile_id")
        private fun objectIdKey(profileId: Int) = stringPreferencesKey("profile_object_id_$profileId")
    }
}
