/*
 * Supplies ExploreService objects to the Dagger graph from three providers: the explore client,
 * the user data manager and the app config data manager. create wraps the providers once. Each
 * later get() asks every provider for a value and hands all three, in constructor order, to
 * newInstance. newInstance is the one place that calls the ExploreService constructor, so any
 * change to that constructor's parameters must be matched there and in get().
 */
package com.torritro.dixmax.android.components.authenticated.explore.data.network;

import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;
import com.torritro.dixmax.android.core.persistence.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreService_Factory implements Factory<ExploreService> {
  private final Provider<ExploreClient> exploreClientProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private ExploreService_Factory(Provider<ExploreClient> exploreClientProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.exploreClientProvider = exploreClientProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public ExploreService get() {
    // The three providers are queried left to right before construction; if any of them throws, no
    // service is built.
    return newInstance(exploreClientProvider.get(), userDataManagerProvider.get(), appConfigDataManagerProvider.get());
  }

  public static ExploreService_Factory create(
      Provider<ExploreClient> exploreClientProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new ExploreService_Factory(exploreClientProvider, userDataManagerProvider, appConfigDataManagerProvider);
  }

  public static ExploreService newInstance(ExploreClient exploreClient,
      UserDataManager userDataManager, AppConfigDataManager appConfigDataManager) {
    return new ExploreService(exploreClient, userDataManager, appConfigDataManager);
  }
}
