/*
 * Builds ExploreUseCase objects for Dagger from two dependencies: an ExploreRepository and a
 * MovieDetailsUseCase from the movies domain package. The factory keeps only the providers, and
 * nothing is resolved until get() runs. get() fetches both values and forwards them through
 * newInstance to the constructor. Code that already holds both instances can call newInstance
 * without a factory.
 */
package com.torritro.dixmax.android.components.authenticated.explore.domain;

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreUseCase_Factory implements Factory<ExploreUseCase> {
  private final Provider<ExploreRepository> repositoryProvider;

  private final Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider;

  private ExploreUseCase_Factory(Provider<ExploreRepository> repositoryProvider,
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieDetailsUseCaseProvider = movieDetailsUseCaseProvider;
  }

  @Override
  public ExploreUseCase get() {
    // The repository is resolved before the movie details use case, which matches the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), movieDetailsUseCaseProvider.get());
  }

  public static ExploreUseCase_Factory create(Provider<ExploreRepository> repositoryProvider,
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider) {
    return new ExploreUseCase_Factory(repositoryProvider, movieDetailsUseCaseProvider);
  }

  public static ExploreUseCase newInstance(ExploreRepository repository,
      MovieDetailsUseCase movieDetailsUseCase) {
    return new ExploreUseCase(repository, movieDetailsUseCase);
  }
}
