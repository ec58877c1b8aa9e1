/*
 * Dagger factory that builds MovieDetailsViewModel from four providers: the movie details use
 * case, the episodes use case, the user data manager and the app config data manager. create
 * stores the providers, and get pulls one value from each and hands them to newInstance, which
 * calls the constructor in that fixed order.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import com.torritro.dixmax.android.components.authenticated.explore.domain.EpisodesUseCase;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase;
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  /**
   * Each provider is queried on every get, so whether the returned objects are shared is decided
   * by the provider, not here.
   */
  private final Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider;

  private final Provider<EpisodesUseCase> episodesUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private MovieDetailsViewModel_Factory(Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<EpisodesUseCase> episodesUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.movieDetailsUseCaseProvider = movieDetailsUseCaseProvider;
    this.episodesUseCaseProvider = episodesUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    // Values are pulled in constructor order; if the view model's constructor changes, this call
    // and newInstance must change together.
    return newInstance(movieDetailsUseCaseProvider.get(), episodesUseCaseProvider.get(), userDataManagerProvider.get(), appConfigDataManagerProvider.get());
  }

  public static MovieDetailsViewModel_Factory create(
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<EpisodesUseCase> episodesUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new MovieDetailsViewModel_Factory(movieDetailsUseCaseProvider, episodesUseCaseProvider, userDataManagerProvider, appConfigDataManagerProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without any
   * providers.
   */
  public static MovieDetailsViewModel newInstance(MovieDetailsUseCase movieDetailsUseCase,
      EpisodesUseCase episodesUseCase, UserDataManager userDataManager,
      AppConfigDataManager appConfigDataManager) {
    return new MovieDetailsViewModel(movieDetailsUseCase, episodesUseCase, userDataManager, appConfigDataManager);
  }
}
