/*
 * Holds the fully qualified class name used as the lazy key for the KeyModule entry, plus a field
 * of the view model type so the class survives code shrinking.
 */
package com.torritro.dixmax.android.core.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.core.persistence.AppConfigViewModel";

  @KeepFieldType
  static AppConfigViewModel keepFieldType;
}
