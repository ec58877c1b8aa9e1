/*
 * Registers AppConfigViewModel with Hilt's view-model lookup in two halves. BindsModule, installed
 * in the view-model component, puts the view model into a map keyed by its class, while KeyModule,
 * installed in the singleton component, adds the same class to a key set. Both halves use lazy
 * class keys, so the class is named by a string rather than loaded to build the key.
 */
package com.torritro.dixmax.android.core.persistence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AppConfigViewModel.class
)
public final class AppConfigViewModel_HiltModules {
  private AppConfigViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppConfigViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under the class key is what marks the view model in the key set; true
      // is simply the fixed value stored.
      return true;
    }
  }
}
