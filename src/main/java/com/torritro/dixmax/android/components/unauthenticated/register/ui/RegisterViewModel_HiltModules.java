/*
 * Registers RegisterViewModel with Hilt in two places that must agree on the same lazy class key.
 * BindsModule, installed in the ViewModelComponent, puts the injected instance into the view model
 * map. KeyModule, installed in the ActivityRetainedComponent, adds only the class key to the key
 * set.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.ui;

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
    topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModel_HiltModules  {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private RegisterViewModel_HiltModules() {
  }

  /**
   * Binds RegisterViewModel into the view model map under its class, so it can be created by type.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  /**
   * Only adds RegisterViewModel to the key set. The returned true just marks membership, so the class
   * can be recognised without being built.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
