/*
 * Dagger factory that builds a MovieDetailsUseCase from an ExploreRepository supplied by a
 * Provider. create wraps the provider. Each get asks the provider for a repository and constructs
 * a new use case through newInstance, so this factory caches no instance.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain;

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsUseCase_Factory implements Factory<MovieDetailsUseCase> {
  private final Provider<ExploreRepository> repositoryProvider;

  private MovieDetailsUseCase_Factory(Provider<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MovieDetailsUseCase get() {
    // Calls the provider on every get, so each call may receive whatever repository the provider
    // hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MovieDetailsUseCase_Factory create(
      Provider<ExploreRepository> repositoryProvider) {
    return new MovieDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a repository, without going through a provider.
   */
  public static MovieDetailsUseCase newInstance(ExploreRepository repository) {
    return new MovieDetailsUseCase(repository);
  }
}
