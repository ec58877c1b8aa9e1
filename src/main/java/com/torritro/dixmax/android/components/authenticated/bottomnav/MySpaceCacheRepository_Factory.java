/*
 * Dagger factory for MySpaceCacheRepository. Each get call builds a new instance with the
 * no-argument constructor, so calls share nothing. The nested InstanceHolder is empty.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySpaceCacheRepository_Factory implements Factory<MySpaceCacheRepository> {
  @Override
  public MySpaceCacheRepository get() {
    return new MySpaceCacheRepository();
  }

  public static final class InstanceHolder {
  }
}
