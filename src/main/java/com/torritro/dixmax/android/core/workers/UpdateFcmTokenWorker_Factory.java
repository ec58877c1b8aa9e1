/*
 * Builds UpdateFcmTokenWorker objects by combining two runtime arguments, the Context and
 * WorkerParameters from the caller, with two injected ones, an ExploreUseCase and an
 * AppConfigDataManager taken from providers. create stores the providers once; each get fetches
 * both dependencies and passes all four values to the constructor through newInstance. It does not
 * implement Factory and has no argument-free get, since a worker cannot be built without its
 * runtime arguments; UpdateFcmTokenWorker_AssistedFactory_Impl calls get with them.
 */
package com.torritro.dixmax.android.core.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFcmTokenWorker_Factory {
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private final Provider<AppConfigDataManager> appConfigDataManagerProvider;

  private UpdateFcmTokenWorker_Factory(Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
    this.appConfigDataManagerProvider = appConfigDataManagerProvider;
  }

  public UpdateFcmTokenWorker get(Context appContext, WorkerParameters params) {
    // Both providers are queried on every call, so each worker receives whatever the providers
    // return at that moment; whether the use case and data manager are shared across workers is
    // set by the providers' scoping, not here.
    return newInstance(appContext, params, exploreUseCaseProvider.get(), appConfigDataManagerProvider.get());
  }

  public static UpdateFcmTokenWorker_Factory create(
      Provider<ExploreUseCase> exploreUseCaseProvider,
      Provider<AppConfigDataManager> appConfigDataManagerProvider) {
    return new UpdateFcmTokenWorker_Factory(exploreUseCaseProvider, appConfigDataManagerProvider);
  }

  /**
   * Static so a worker can be built from four values already in hand; get routes through it so
   * construction stays in one place.
   */
  public static UpdateFcmTokenWorker newInstance(Context appContext, WorkerParameters params,
      ExploreUseCase exploreUseCase, AppConfigDataManager appConfigDataManager) {
    return new UpdateFcmTokenWorker(appContext, params, exploreUseCase, appConfigDataManager);
  }
}
