/*
 * Holds EpisodesViewModel's fully qualified name as a string for the lazy class key of
 * BindsModule.binds. The typed keepFieldType field ties that name to the real class when code is
 * shrunk.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel";

  @KeepFieldType
  static EpisodesViewModel keepFieldType;
}
