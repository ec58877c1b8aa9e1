/*
 * Dagger factory for HomeViewModel. It stores three providers given to create, and on each get it
 * asks each one for a value and passes the three values to the constructor. Any scoping or caching
 * belongs to the providers, not to this factory.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are held rather than their values, so each get fetches fresh dependencies at
   * call time.
   */
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<HomeCacheRepository> cacheProvider;

  private HomeViewModel_Factory(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<HomeCacheRepository> cacheProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HomeViewModel get() {
    // Asks the providers in order: use case, then user data manager, then cache. A provider that
    // throws stops construction before the view model exists.
    return newInstance(exploreUseCaseProvider.get(), userDataManagerProvider.get(), cacheProvider.get());
  }

  /**
   * Each call builds a new factory; unlike the no-argument factories, it is not a singleton.
   */
  public static HomeViewModel_Factory create(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<HomeCacheRepository> cacheProvider) {
    return new HomeViewModel_Factory(exploreUseCaseProvider, userDataManagerProvider, cacheProvider);
  }

  /**
   * Builds the view model straight from values already in hand, without any provider.
   */
  public static HomeViewModel newInstance(ExploreUseCase exploreUseCase,
      UserDataManager userDataManager, HomeCacheRepository cache) {
    return new HomeViewModel(exploreUseCase, userDataManager, cache);
  }
}
