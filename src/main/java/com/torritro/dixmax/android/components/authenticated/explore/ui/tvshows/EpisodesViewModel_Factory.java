/*
 * Dagger factory that builds an EpisodesViewModel from an EpisodesUseCase supplied by a Provider.
 * create wraps the provider, and each get constructs a new view model through newInstance, so the
 * factory itself holds no instance.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import com.torritro.dixmax.android.components.authenticated.explore.domain.EpisodesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<EpisodesUseCase> episodesUseCaseProvider;

  private EpisodesViewModel_Factory(Provider<EpisodesUseCase> episodesUseCaseProvider) {
    this.episodesUseCaseProvider = episodesUseCaseProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // The provider is asked again on every get. Two calls produce two distinct view models.
    return newInstance(episodesUseCaseProvider.get());
  }

  public static EpisodesViewModel_Factory create(
      Provider<EpisodesUseCase> episodesUseCaseProvider) {
    return new EpisodesViewModel_Factory(episodesUseCaseProvider);
  }

  public static EpisodesViewModel newInstance(EpisodesUseCase episodesUseCase) {
    return new EpisodesViewModel(episodesUseCase);
  }
}
