/*
 * Implements the worker's assisted factory by forwarding both runtime arguments to
 * UpdateFcmTokenWorker_Factory, which adds the injected dependencies. The static create methods
 * wrap one new implementation in an InstanceFactory so the graph can hand it out as a provider.
 */
package com.torritro.dixmax.android.core.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateFcmTokenWorker_AssistedFactory_Impl implements UpdateFcmTokenWorker_AssistedFactory {
  private final UpdateFcmTokenWorker_Factory delegateFactory;

  public UpdateFcmTokenWorker_AssistedFactory_Impl(UpdateFcmTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both static creators wrap a single new implementation, so the returned provider yields that
   * same object on each get; they differ only in whether Dagger's or javax.inject's Provider type
   * is returned.
   */
  public static Provider<UpdateFcmTokenWorker_AssistedFactory> createFactoryProvider(
      UpdateFcmTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public UpdateFcmTokenWorker create(Context appContext, WorkerParameters params) {
    // Only the runtime arguments pass through here; delegateFactory pulls the ExploreUseCase and
    // AppConfigDataManager from its own providers.
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<UpdateFcmTokenWorker_AssistedFactory> create(
      UpdateFcmTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
