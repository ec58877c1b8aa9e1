/*
 * Supplies ListsDetailsCacheRepository through the Factory interface: get() calls newInstance,
 * which runs the no-argument constructor, so every get() returns a new repository. create returns
 * one stateless factory held in InstanceHolder, which the JVM initialises on first access to that
 * nested class.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListsDetailsCacheRepository_Factory implements Factory<ListsDetailsCacheRepository> {
  @Override
  public ListsDetailsCacheRepository get() {
    return newInstance();
  }

  public static ListsDetailsCacheRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListsDetailsCacheRepository newInstance() {
    return new ListsDetailsCacheRepository();
  }

  public static final class InstanceHolder {
    static final ListsDetailsCacheRepository_Factory INSTANCE = new ListsDetailsCacheRepository_Factory();

    private InstanceHolder() {
    }
  }
}
