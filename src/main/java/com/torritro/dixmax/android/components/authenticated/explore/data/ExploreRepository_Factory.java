/*
 * Builds ExploreRepository instances for Dagger by taking an ExploreService from the stored
 * provider and passing it to the repository constructor. get() resolves the service on each call,
 * while newInstance lets code that already holds a service build the repository directly.
 */
package com.torritro.dixmax.android.components.authenticated.explore.data;

import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreRepository_Factory implements Factory<ExploreRepository> {
  private final Provider<ExploreService> apiProvider;

  private ExploreRepository_Factory(Provider<ExploreService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExploreRepository get() {
    // The provider is asked again on every call, so each get() returns a new repository.
    return newInstance(apiProvider.get());
  }

  public static ExploreRepository_Factory create(Provider<ExploreService> apiProvider) {
    return new ExploreRepository_Factory(apiProvider);
  }

  public static ExploreRepository newInstance(ExploreService api) {
    return new ExploreRepository(api);
  }
}
