/*
 * Dagger factory for ExploreCacheRepository, which takes no dependencies. create hands back one
 * shared factory instance, while get makes a new repository on each call.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreCacheRepository_Factory implements Factory<ExploreCacheRepository> {
  @Override
  public ExploreCacheRepository get() {
    return newInstance();
  }

  public static ExploreCacheRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreCacheRepository newInstance() {
    return new ExploreCacheRepository();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access to this nested class, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final ExploreCacheRepository_Factory INSTANCE = new ExploreCacheRepository_Factory();

    private InstanceHolder() {
    }
  }
}
