/*
 * Builds the ExploreClient by passing a Retrofit instance to NetworkModule.provideExploreClient.
 * It sits at the end of the chain interceptor → OkHttpClient → Retrofit → client, and the Retrofit
 * provider is asked again on every get.
 */
package com.torritro.dixmax.android.core.network;

import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreClient;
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
public final class NetworkModule_ProvideExploreClientFactory implements Factory<ExploreClient> {
  private final NetworkModule module;

  /**
   * Held as a Provider rather than a Retrofit value, so Retrofit is resolved only when get runs,
   * not when the factory is created.
   */
  private final Provider<Retrofit> argProvider;

  private NetworkModule_ProvideExploreClientFactory(NetworkModule module, Provider<Retrofit> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public ExploreClient get() {
    return provideExploreClient(module, argProvider.get());
  }

  /**
   * create only stores the module and the provider; no client is built until get is called.
   */
  public static NetworkModule_ProvideExploreClientFactory create(NetworkModule module, Provider<Retrofit> argProvider) {
    return new NetworkModule_ProvideExploreClientFactory(module, argProvider);
  }

  public static ExploreClient provideExploreClient(NetworkModule instance, Retrofit arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreClient(arg));
  }
}
