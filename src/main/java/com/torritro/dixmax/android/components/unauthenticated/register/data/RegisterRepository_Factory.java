/*
 * Builds RegisterRepository instances for Dagger. create stores a RegisterService provider, and
 * every get takes a service from it and passes it to newInstance, which calls the
 * RegisterRepository constructor.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.data;

import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private final Provider<RegisterService> apiProvider;

  private RegisterRepository_Factory(Provider<RegisterService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RegisterRepository_Factory create(Provider<RegisterService> apiProvider) {
    return new RegisterRepository_Factory(apiProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold a RegisterService can construct the
   * repository directly.
   */
  public static RegisterRepository newInstance(RegisterService api) {
    return new RegisterRepository(api);
  }
}
