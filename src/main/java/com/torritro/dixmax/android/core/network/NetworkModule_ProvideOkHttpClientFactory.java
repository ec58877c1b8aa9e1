/*
 * Builds the OkHttpClient through NetworkModule.provideOkHttpClient. It is the one factory here
 * whose input is the SessionExpiryInterceptor rather than Retrofit, and
 * NetworkModule_ProvideRetrofitFactory in turn takes the OkHttpClient it yields.
 */
package com.torritro.dixmax.android.core.network;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<SessionExpiryInterceptor> argProvider;

  private NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<SessionExpiryInterceptor> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched from its provider on each get, before the client is built from
    // it.
    return provideOkHttpClient(module, argProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<SessionExpiryInterceptor> argProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, argProvider);
  }

  /**
   * A null from the module throws via checkNotNullFromProvides.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, SessionExpiryInterceptor arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(arg));
  }
}
