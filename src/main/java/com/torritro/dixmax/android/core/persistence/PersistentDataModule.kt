/*
 * Hilt module that gives the singleton component two preference DataStores. Each is marked by its
 * own qualifier annotation so both DataStore<Preferences> bindings can coexist.
 */
package com.torritro.dixmax.android.core.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.torritro.dixmax.android.core.helpers.AppConfigPreferencesDataStore
import com.torritro.dixmax.android.core.helpers.UserPreferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PersistentDataModule {
    /**
     * Injection points pick this store over the user store through its qualifier.
     */
    @Provides
    @Singleton
    @AppConfigPreferencesDataStore
    fun provideAppConfigDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> =
        context.appConfigDataStore

    /**
     * Hands out the user_preferences store, which UserDataManager injects with this qualifier.
     */
    @Provides
    @Singleton
    @UserPreferencesDataStore
    fun provideUserDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> =
        context.userDataStore
}
