/*
 * Builds LoginUseCase instances for Dagger. A LoginRepository provider given to create is queried
 * on each get, and the repository it returns goes to newInstance, which constructs the use case.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.domain;

import com.torritro.dixmax.android.components.unauthenticated.login.data.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private LoginUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a LoginRepository is already at hand; it always returns a fresh
   * LoginUseCase.
   */
  public static LoginUseCase newInstance(LoginRepository repository) {
    return new LoginUseCase(repository);
  }
}
