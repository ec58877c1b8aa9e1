/*
 * Builds AppConfigDataManager objects for the dependency graph: create stores a provider of the
 * preferences DataStore once, and each get pulls a store from that provider and hands it to the
 * constructor through newInstance. Nothing is cached here, so whether managers share a store
 * depends on the provider passed in.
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
public final class AppConfigDataManager_Factory implements Factory<AppConfigDataManager> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private AppConfigDataManager_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppConfigDataManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppConfigDataManager_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppConfigDataManager_Factory(dataStoreProvider);
  }

  /**
   * Static so code that already holds a DataStore can build a manager without a provider; get goes
   * through it so both paths construct alike.
   */
  public static AppConfigDataManager newInstance(DataStore<Preferences> dataStore) {
    return new AppConfigDataManager(dataStore);
  }
}
