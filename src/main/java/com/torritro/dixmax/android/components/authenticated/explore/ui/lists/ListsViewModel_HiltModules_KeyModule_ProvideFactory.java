/*
 * Exposes ListsViewModel's KeyModule.provide as a Factory<Boolean>: get() and the static provide()
 * both forward to it, so every call yields true. create returns one shared instance from
 * InstanceHolder, which the JVM initialises on first use of that nested class; sharing works
 * because the factory holds no state.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
