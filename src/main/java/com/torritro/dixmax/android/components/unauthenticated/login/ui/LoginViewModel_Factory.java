/*
 * Builds LoginViewModel instances for Dagger from a LoginUseCase provider and a UserDataManager
 * provider, both set once through create. Each get asks both providers for a value, use case
 * first, then passes them to newInstance, which calls the LoginViewModel constructor in that same
 * order.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui;

import com.torritro.dixmax.android.components.unauthenticated.login.domain.LoginUseCase;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCaseProvider.get(), userDataManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, userDataManagerProvider);
  }

  /**
   * Public and static, so a caller holding both dependencies can build the view model without the
   * factory; each call returns a new LoginViewModel.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      UserDataManager userDataManager) {
    return new LoginViewModel(loginUseCase, userDataManager);
  }
}
