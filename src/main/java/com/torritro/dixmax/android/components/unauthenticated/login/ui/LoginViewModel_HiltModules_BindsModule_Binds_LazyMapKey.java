/*
 * Holds LoginViewModel's fully qualified class name as a string for the BindsModule binds map key,
 * plus a typed field that references the class itself.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel";

  @KeepFieldType
  static LoginViewModel keepFieldType;
}
