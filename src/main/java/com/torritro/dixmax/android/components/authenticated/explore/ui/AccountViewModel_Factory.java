/*
 * Creates AccountViewModel objects for Hilt's view model lookup from an ExploreUseCase and a
 * UserDataManager. create passes both providers to the private constructor. get() pulls a current
 * value from each provider and passes them to newInstance, which calls the view model constructor.
 * The map entries that register AccountViewModel are declared separately in
 * AccountViewModel_HiltModules.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private AccountViewModel_Factory(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // A new AccountViewModel is constructed on every call; this factory caches no instance.
    return newInstance(exploreUseCaseProvider.get(), userDataManagerProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new AccountViewModel_Factory(exploreUseCaseProvider, userDataManagerProvider);
  }

  public static AccountViewModel newInstance(ExploreUseCase exploreUseCase,
      UserDataManager userDataManager) {
    return new AccountViewModel(exploreUseCase, userDataManager);
  }
}
