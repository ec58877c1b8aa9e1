/*
 * Adds UpdateFcmTokenWorker's assisted factory to a singleton-scoped map of worker factories keyed
 * by the worker's fully qualified class name, the name the Hilt worker factory uses to look up
 * which factory builds a worker.
 */
package com.torritro.dixmax.android.core.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateFcmTokenWorker.class
)
public interface UpdateFcmTokenWorker_HiltModule {
  /**
   * The string key must match the worker's class name exactly; if the class is renamed or moved
   * without changing the key, the lookup finds no factory for it.
   */
  @Binds
  @IntoMap
  @StringKey("com.torritro.dixmax.android.core.workers.UpdateFcmTokenWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateFcmTokenWorker_AssistedFactory factory);
}
