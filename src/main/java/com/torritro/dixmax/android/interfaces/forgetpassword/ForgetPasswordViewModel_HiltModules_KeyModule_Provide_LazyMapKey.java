/*
 * Holds a single int constant, identifier, fixed at 0 and marked with DaggerGenerated and
 * IdentifierNameString.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForgetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
