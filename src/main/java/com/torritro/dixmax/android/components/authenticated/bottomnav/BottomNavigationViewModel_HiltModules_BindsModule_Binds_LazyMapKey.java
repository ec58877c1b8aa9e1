/*
 * Holds one int constant, lazyClassKey, equal to 0, under Dagger's generated and
 * identifier-name-string annotations.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BottomNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
