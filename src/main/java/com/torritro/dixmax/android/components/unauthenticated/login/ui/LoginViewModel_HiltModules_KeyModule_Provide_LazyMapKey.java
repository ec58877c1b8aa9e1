/*
 * Same shape as the binds key holder, but for KeyModule's provide entry: the string names
 * LoginViewModel by its full class name.
 */
package com.torritro.dixmax.android.components.unauthenticated.login.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel";

  @KeepFieldType
  static LoginViewModel keepFieldType;
}
