/*
 * Builds the RegisterClient by handing the Retrofit instance to
 * NetworkModule.provideRegisterClient. Like the login and explore factories, it holds the module
 * and a Retrofit provider and resolves nothing until get runs.
 */
package com.torritro.dixmax.android.core.network;

import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterClient;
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
public final class NetworkModule_ProvideRegisterClientFactory implements Factory<RegisterClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> argProvider;

  private NetworkModule_ProvideRegisterClientFactory(NetworkModule module, Provider<Retrofit> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public RegisterClient get() {
    // Retrofit is obtained at call time, so each get uses whatever the Retrofit provider returns
    // at that moment.
    return provideRegisterClient(module, argProvider.get());
  }

  public static NetworkModule_ProvideRegisterClientFactory create(NetworkModule module, Provider<Retrofit> argProvider) {
    return new NetworkModule_ProvideRegisterClientFactory(module, argProvider);
  }

  /**
   * Throws on a null client, so a RegisterClient injection never receives null.
   */
  public static RegisterClient provideRegisterClient(NetworkModule instance, Retrofit arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterClient(arg));
  }
}
