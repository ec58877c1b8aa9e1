/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule binding, plus a
 * field of the view model type so the class is kept when the code is shrunk.
 */
package com.torritro.dixmax.android.core.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.core.persistence.AppConfigViewModel";

  @KeepFieldType
  static AppConfigViewModel keepFieldType;
}
