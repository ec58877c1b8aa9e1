/*
 * Builds Retrofit from an OkHttpClient through NetworkModule.provideRetrofit. It is the middle
 * link between the OkHttpClient factory and the three client factories, each of which takes a
 * Provider<Retrofit>.
 */
package com.torritro.dixmax.android.core.network;

import okhttp3.OkHttpClient;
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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Held as a Provider so the OkHttpClient, and the interceptor it is built from, are built only
   * when get runs.
   */
  private final Provider<OkHttpClient> argProvider;

  private NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, argProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> argProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, argProvider);
  }

  /**
   * A null Retrofit from the module throws here instead of reaching the client factories.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(arg));
  }
}
