/*
 * Holds the name string behind KeyModule's lazy key-set entry, so membership is matched by name
 * without loading RegisterViewModel.
 */
package com.torritro.dixmax.android.components.unauthenticated.register.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This has to equal RegisterViewModel's fully qualified name, because the key set entry is looked
   * up by this string.
   */
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel";

  /**
   * Declared only for its type, which keeps RegisterViewModel referenced from this key holder.
   */
  @KeepFieldType
  static RegisterViewModel keepFieldType;
}
