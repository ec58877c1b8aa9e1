/*
 * Holds AccountViewModel's full class name as the lazy map key for KeyModule. The string must
 * equal the real class name, and the typed field keeps that class referenced.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel";
}
