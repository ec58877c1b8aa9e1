package com.torritro.dixmax.android.core.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The name selects the stored file. Changing it makes existing preferences unreadable.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_preferences",
)
