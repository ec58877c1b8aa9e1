/*
 * Holds EpisodesViewModel's fully qualified name as a string for the lazy class key of
 * KeyModule.provide. The typed keepFieldType field keeps that name tied to the real class.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel";

  @KeepFieldType
  static EpisodesViewModel keepFieldType;
}
