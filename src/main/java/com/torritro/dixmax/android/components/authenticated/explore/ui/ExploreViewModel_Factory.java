/*
 * Creates ExploreViewModel objects for Hilt from four dependencies: the explore and movie details
 * use cases, the user data manager and an ExploreCacheRepository from the movies package. The
 * factory stores one provider per dependency. get() resolves each provider in constructor order
 * and forwards the values to newInstance. Because resolution happens on every get(), each view
 * model receives whatever instance the provider returns at that moment, whether shared or new.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.ExploreCacheRepository;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private final Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<ExploreCacheRepository> cacheProvider;

  private ExploreViewModel_Factory(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<ExploreCacheRepository> cacheProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
    this.movieDetailsUseCaseProvider = movieDetailsUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Four provider lookups run in sequence, one per constructor argument; the view model is built
    // only once all of them have returned.
    return newInstance(exploreUseCaseProvider.get(), movieDetailsUseCaseProvider.get(), userDataManagerProvider.get(), cacheProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<ExploreCacheRepository> cacheProvider) {
    return new ExploreViewModel_Factory(exploreUseCaseProvider, movieDetailsUseCaseProvider, userDataManagerProvider, cacheProvider);
  }

  /**
   * This method is static and public, so code that already holds the dependencies can build the
   * view model without going through providers.
   */
  public static ExploreViewModel newInstance(ExploreUseCase exploreUseCase,
      MovieDetailsUseCase movieDetailsUseCase, UserDataManager userDataManager,
      ExploreCacheRepository cache) {
    return new ExploreViewModel(exploreUseCase, movieDetailsUseCase, userDataManager, cache);
  }
}
