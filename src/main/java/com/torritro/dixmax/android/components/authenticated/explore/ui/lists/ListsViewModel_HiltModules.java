/*
 * Registers ListsViewModel with Hilt's ViewModel support through two nested modules. BindsModule,
 * installed in ViewModelComponent, puts the injected view model into the HiltViewModelMap under
 * its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * key set, which marks the class as one Hilt may create. The outer class only groups them.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ListsViewModel.class
)
public final class ListsViewModel_HiltModules {
  private ListsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
