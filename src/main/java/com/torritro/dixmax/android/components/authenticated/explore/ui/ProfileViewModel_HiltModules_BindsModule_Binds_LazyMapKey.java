/*
 * Gives the class name that ProfileViewModel's lazy key uses in the bound view model map, so the
 * map can match it by name.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel";

  /**
   * This static field refers to the class so code shrinking keeps the type.
   */
  @KeepFieldType
  static ProfileViewModel keepFieldType;
}
