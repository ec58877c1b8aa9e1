/*
 * Declares a Context extension that holds a Preferences DataStore named app_config_preferences,
 * created lazily by the preferencesDataStore delegate.
 */
@file:JvmName("AppConfigDataManagerKt")

package com.torritro.dixmax.android.core.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_config_preferences")
