/*
 * Creates CommentsViewModel objects for Hilt from three dependencies: an ExploreUseCase, a
 * UserDataManager and an AppConfigDataManager. Only the providers are stored, and create hands
 * them to the private constructor. Each get() resolves all three and passes them through
 * newInstance, the one place that calls the view model constructor. Adding or reordering
 * constructor parameters therefore means updating the fields, the constructor, create, get and
 * newInstance together.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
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
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private CommentsViewModel_Factory(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public CommentsViewModel get() {
    // The arguments are resolved in the order the CommentsViewModel constructor expects. Swapping
    // two providers of different types would fail to compile, so ordering mistakes surface early.
    return newInstance(exploreUseCaseProvider.get(), userDataManagerProvider.get(), appConfigDataManagerProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new CommentsViewModel_Factory(exploreUseCaseProvider, userDataManagerProvider, appConfigDataManagerProvider);
  }

  public static CommentsViewModel newInstance(ExploreUseCase exploreUseCase,
      UserDataManager userDataManager, AppConfigDataManager appConfigDataManager) {
    return new CommentsViewModel(exploreUseCase, userDataManager, appConfigDataManager);
  }
}
