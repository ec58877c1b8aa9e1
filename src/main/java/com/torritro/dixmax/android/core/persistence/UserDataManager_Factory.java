/*
 * Builds UserDataManager objects for the dependency graph: create stores a provider of the
 * preferences DataStore once, and each get pulls a store from it and passes it to the constructor
 * through newInstance. No instance is cached, so sharing of managers or stores is left to the
 * provider supplied.
 */
package com.torritro.dixmax.android.core.persistence;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataManager_Factory implements Factory<UserDataManager> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private UserDataManager_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserDataManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static UserDataManager_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserDataManager_Factory(dataStoreProvider);
  }

  /**
   * Static so a manager can be built directly from a store already in hand; get routes through it
   * to keep construction in one place.
   */
  public static UserDataManager newInstance(DataStore<Preferences> dataStore) {
    return new UserDataManager(dataStore);
  }
}
