/*
 * Dagger factory for HomeCacheRepository, which takes no dependencies. The factory itself is a
 * lazily built singleton, but each get call builds a new repository through newInstance.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeCacheRepository_Factory implements Factory<HomeCacheRepository> {
  @Override
  public HomeCacheRepository get() {
    return newInstance();
  }

  public static HomeCacheRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeCacheRepository newInstance() {
    return new HomeCacheRepository();
  }

  /**
   * The JVM loads this holder on the first create call, so the single factory exists only from
   * then on.
   */
  public static final class InstanceHolder {
    static final HomeCacheRepository_Factory INSTANCE = new HomeCacheRepository_Factory();

    private InstanceHolder() {
    }
  }
}
