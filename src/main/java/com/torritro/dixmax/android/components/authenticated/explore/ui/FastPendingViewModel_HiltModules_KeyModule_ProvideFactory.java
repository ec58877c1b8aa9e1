/*
 * A singleton Dagger factory for the Boolean entry that FastPendingViewModel's key module adds to
 * a map. Each get calls the static provide, which forwards to
 * FastPendingViewModel_HiltModules.KeyModule.provide.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FastPendingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FastPendingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so generated code can reach the value without going through the factory instance.
   */
  public static boolean provide() {
    return FastPendingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder the first time create runs, so INSTANCE is built lazily and only
   * once.
   */
  public static final class InstanceHolder {
    static final FastPendingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastPendingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
