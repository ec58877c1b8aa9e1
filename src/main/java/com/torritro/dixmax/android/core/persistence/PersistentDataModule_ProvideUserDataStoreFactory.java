/*
 * Supplies the user preferences DataStore by calling provideUserDataStore on a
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
public final class PersistentDataModule_ProvideUserDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final PersistentDataModule module;

  private final Provider<Context> contextProvider;

  private PersistentDataModule_ProvideUserDataStoreFactory(PersistentDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Fetches a Context and calls the module method on each get; no store is cached here, so a
    // single shared store depends on the module or on scoping applied outside this factory.
    return provideUserDataStore(module, contextProvider.get());
  }

  public static PersistentDataModule_ProvideUserDataStoreFactory create(
      PersistentDataModule module, Provider<Context> contextProvider) {
    return new PersistentDataModule_ProvideUserDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideUserDataStore(PersistentDataModule instance,
      Context context) {
    // A null return from the module method becomes a NullPointerException here, so consumers never
    // receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataStore(context));
  }
}
