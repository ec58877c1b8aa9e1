/*
 * Hilt modules that register MovieDetailsViewModel. BindsModule adds it to the
 * ViewModelComponent's ViewModel map under a lazy class key. KeyModule adds a matching true entry
 * to the key set in ActivityRetainedComponent, so Hilt's view model factory recognizes the class.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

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

@OriginatingElement(topLevelClass = MovieDetailsViewModel.class)
public final class MovieDetailsViewModel_HiltModules {
  /**
   * The private constructors here and in both nested modules block instantiation; Dagger uses only
   * the annotated methods.
   */
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
