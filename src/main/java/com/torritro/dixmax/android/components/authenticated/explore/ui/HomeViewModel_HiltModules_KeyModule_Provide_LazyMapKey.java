/*
 * Keeps the class name behind HomeViewModel's lazy class key in the key set, so the key can be
 * matched by name.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel";

  /**
   * This static field refers to the class so code shrinking keeps the type.
   */
  @KeepFieldType
  static HomeViewModel keepFieldType;
}
