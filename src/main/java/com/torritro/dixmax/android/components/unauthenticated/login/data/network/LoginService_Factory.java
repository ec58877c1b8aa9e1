/*
 * Builds LoginService instances for Dagger from two providers, one for LoginClient and one for
 * AppConfigDataManager, both held from create onward. Each get fetches both dependencies and
 * passes them to newInstance, which calls the LoginService constructor in client-then-config
 * order.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.data.network;

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginService_Factory implements Factory<LoginService> {
  /**
   * Fixed for the factory's life; the constructor is private, so create is the only way to supply
   * it.
   */
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private LoginService_Factory(Provider<LoginClient> loginClientProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.loginClientProvider = loginClientProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public LoginService get() {
    // Both providers are queried on each call, client first, and newInstance always builds a new
    // LoginService from the results.
    return newInstance(loginClientProvider.get(), appConfigDataManagerProvider.get());
  }

  public static LoginService_Factory create(Provider<LoginClient> loginClientProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new LoginService_Factory(loginClientProvider, appConfigDataManagerProvider);
  }

  public static LoginService newInstance(LoginClient loginClient,
      AppConfigDataManager appConfigDataManager) {
    return new LoginService(loginClient, appConfigDataManager);
  }
}
