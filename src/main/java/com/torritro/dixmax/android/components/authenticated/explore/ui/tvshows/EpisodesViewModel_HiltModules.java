/*
 * Hilt modules, installed in ViewModelComponent, that register EpisodesViewModel for Hilt's view
 * model lookup. BindsModule binds the view model into a map of ViewModel entries keyed lazily by
 * its class. KeyModule puts true into the matching key set, so the class is listed as having a
 * binding.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EpisodesViewModel.class
)
public final class EpisodesViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used, and this outer class is never
   * instantiated.
   */
  private EpisodesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EpisodesViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpisodesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker. The entry under the class key is what registers the view
      // model.
      return true;
    }
  }
}
