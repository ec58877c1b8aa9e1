/*
 * Builds the LoginClient by calling NetworkModule.provideLoginClient with whatever the Retrofit
 * provider yields when get runs.
 */
package com.torritro.dixmax.android.core.network;

import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoginClientFactory implements Factory<LoginClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> argProvider;

  private NetworkModule_ProvideLoginClientFactory(NetworkModule module, Provider<Retrofit> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public LoginClient get() {
    return provideLoginClient(module, argProvider.get());
  }

  public static NetworkModule_ProvideLoginClientFactory create(NetworkModule module, Provider<Retrofit> argProvider) {
    return new NetworkModule_ProvideLoginClientFactory(module, argProvider);
  }

  /**
   * Static so callers that already hold a module and a Retrofit can build the client without a
   * factory instance. A null from the module throws here.
   */
  public static LoginClient provideLoginClient(NetworkModule instance, Retrofit arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginClient(arg));
  }
}
