/*
 * Holds the name string behind BindsModule's lazy map key, so the map entry is matched by name
 * without loading RegisterViewModel.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must stay RegisterViewModel's fully qualified name, because the lazy map key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel";

  /**
   * Declared only for its type, which keeps RegisterViewModel referenced from this key holder.
   */
  @KeepFieldType
  static RegisterViewModel keepFieldType;
}
