/*
 * Builds RegisterService instances for Dagger from a RegisterClient provider and an
 * AppConfigDataManager provider captured by create. Each get draws one value from each, client
 * first, and newInstance passes them in that order to the RegisterService constructor, returning a
 * new service every time.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.data.network;

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterService_Factory implements Factory<RegisterService> {
  private final Provider<RegisterClient> registerClientProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private RegisterService_Factory(Provider<RegisterClient> registerClientProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.registerClientProvider = registerClientProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public RegisterService get() {
    // The providers are queried on every call, so whether services share a client or config
    // manager depends on how those providers are scoped.
    return newInstance(registerClientProvider.get(), appConfigDataManagerProvider.get());
  }

  public static RegisterService_Factory create(
      Provider<RegisterClient> registerClientProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new RegisterService_Factory(registerClientProvider, appConfigDataManagerProvider);
  }

  public static RegisterService newInstance(RegisterClient registerClient,
      AppConfigDataManager appConfigDataManager) {
    return new RegisterService(registerClient, appConfigDataManager);
  }
}
