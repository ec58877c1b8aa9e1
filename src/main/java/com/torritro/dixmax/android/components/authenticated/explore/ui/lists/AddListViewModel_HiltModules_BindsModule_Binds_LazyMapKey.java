/*
 * Gives the BindsModule map entry its class key as a name string, so building the key needs no
 * class loading, while the typed field keeps that type referenced.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel";
}
