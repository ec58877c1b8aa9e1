/*
 * Builds AppConfigViewModel objects for the dependency graph: create stores a provider of
 * AppConfigDataManager once, and each get pulls a manager from it and passes it to the constructor
 * through newInstance. No view model is kept here, so every get yields a new one, and manager
 * sharing is decided by the provider.
 */
package com.torritro.dixmax.android.core.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigViewModel_Factory implements Factory<AppConfigViewModel> {
  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private AppConfigViewModel_Factory(
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  @Override
  public AppConfigViewModel get() {
    return newInstance(appConfigDataManagerProvider.get());
  }

  public static AppConfigViewModel_Factory create(
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new AppConfigViewModel_Factory(appConfigDataManagerProvider);
  }

  /**
   * Static so a view model can be built from a manager already in hand; get routes through it so
   * both paths match.
   */
  public static AppConfigViewModel newInstance(AppConfigDataManager appConfigDataManager) {
    return new AppConfigViewModel(appConfigDataManager);
  }
}
