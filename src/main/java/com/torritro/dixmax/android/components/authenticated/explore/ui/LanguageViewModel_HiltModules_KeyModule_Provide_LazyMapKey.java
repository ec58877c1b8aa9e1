/*
 * Carries the class name used by LanguageViewModel's lazy key in the key set, so the key resolves
 * by name.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel";

  /**
   * This static field refers to the class so code shrinking keeps the type.
   */
  @KeepFieldType
  static LanguageViewModel keepFieldType;
}
