/*
 * Produces EpisodesUseCase objects for Dagger by resolving an ExploreRepository from its provider
 * and passing it to the use case constructor. The constructor is private, so the graph obtains the
 * factory through the static create method.
 */
package com.torritro.dixmax.android.components.authenticated.explore.domain;

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodesUseCase_Factory implements Factory<EpisodesUseCase> {
  private final Provider<ExploreRepository> repositoryProvider;

  private EpisodesUseCase_Factory(Provider<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpisodesUseCase get() {
    // The provider is asked again on each call, and every get() yields a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static EpisodesUseCase_Factory create(Provider<ExploreRepository> repositoryProvider) {
    return new EpisodesUseCase_Factory(repositoryProvider);
  }

  public static EpisodesUseCase newInstance(ExploreRepository repository) {
    return new EpisodesUseCase(repository);
  }
}
