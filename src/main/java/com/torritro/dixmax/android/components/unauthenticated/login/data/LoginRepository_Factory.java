/*
 * Builds LoginRepository instances for Dagger. create wraps a LoginService provider, and each get
 * call pulls a service from it and hands it to newInstance, which calls the LoginRepository
 * constructor directly.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data;

import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginService> apiProvider;

  private LoginRepository_Factory(Provider<LoginService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // The service is fetched on every get, so whether repositories share one LoginService depends
    // on how that provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginService> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newInstance(LoginService api) {
    return new LoginRepository(api);
  }
}
