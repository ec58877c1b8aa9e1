/*
 * Dagger factory for ProfileViewModel. It keeps four providers, for the explore use case, user
 * data, the login use case and app config. On each get it reads one value from each provider and
 * passes them positionally to the view model's constructor. newInstance offers the same
 * construction for callers that already hold the dependencies.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
import com.torritro.dixmax.android.components.unauthenticated.login.domain.LoginUseCase;
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * These four fields are fixed at construction and never reassigned, so one factory always draws
   * from the same providers.
   */
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  /**
   * Private; callers go through create, which builds a new factory on every call.
   */
  private ProfileViewModel_Factory(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call reads every provider again, so whether ProfileViewModel instances share a
    // dependency depends on how that provider is scoped. The providers are read in order: explore,
    // user data, login, then app config. A provider that fails stops the call before the
    // constructor runs.
    return newInstance(exploreUseCaseProvider.get(), userDataManagerProvider.get(), loginUseCaseProvider.get(), appConfigDataManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new ProfileViewModel_Factory(exploreUseCaseProvider, userDataManagerProvider, loginUseCaseProvider, appConfigDataManagerProvider);
  }

  /**
   * The argument order matches the constructor, so reordering parameters here or in
   * ProfileViewModel must be done in both places.
   */
  public static ProfileViewModel newInstance(ExploreUseCase exploreUseCase,
      UserDataManager userDataManager, LoginUseCase loginUseCase,
      AppConfigDataManager appConfigDataManager) {
    return new ProfileViewModel(exploreUseCase, userDataManager, loginUseCase, appConfigDataManager);
  }
}
