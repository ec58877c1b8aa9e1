/*
 * Declares the factory WorkManager's Hilt integration uses to build UpdateFcmTokenWorker from a
 * Context and WorkerParameters, the two values known only at run time.
 */
package com.torritro.dixmax.android.core.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateFcmTokenWorker_AssistedFactory extends WorkerAssistedFactory<UpdateFcmTokenWorker> {
  @Override
  UpdateFcmTokenWorker create(Context appContext,
          WorkerParameters params);
}
