/*
 * Holds the class name that Dagger's lazy class key uses for FastPendingViewModel in the key-set
 * map, so the key is known without loading the class.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FastPendingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel";

  /**
   * This static field refers to the class so code shrinking keeps the type.
   */
  @KeepFieldType
  static FastPendingViewModel keepFieldType;
}
