/*
 * Supplies the app-config preferences DataStore by calling provideAppConfigDataStore on a
 * PersistentDataModule instance with a Context taken from a provider. create stores the module and
 * the provider once; each get fetches a Context and delegates to the static helper, which rejects
 * a null result.
 */
package com.torritro.dixmax.android.core.persistence;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistentDataModule_ProvideAppConfigDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final PersistentDataModule module;

  private final Provider<Context> contextProvider;

  private PersistentDataModule_ProvideAppConfigDataStoreFactory(PersistentDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // A Context is fetched and the module method invoked on every call; no store is cached here,
    // so any single-instance guarantee must come from the module or from scoping around this
    // factory.
    return provideAppConfigDataStore(module, contextProvider.get());
  }

  public static PersistentDataModule_ProvideAppConfigDataStoreFactory create(
      PersistentDataModule module, Provider<Context> contextProvider) {
    return new PersistentDataModule_ProvideAppConfigDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideAppConfigDataStore(PersistentDataModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing store fails here at its source instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigDataStore(context));
  }
}
