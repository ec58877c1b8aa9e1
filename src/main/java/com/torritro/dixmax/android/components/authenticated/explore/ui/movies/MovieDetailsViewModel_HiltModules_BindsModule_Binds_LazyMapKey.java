/*
 * Holds the class-name string used as the lazy map key for the BindsModule entry, while
 * keepFieldType keeps a typed reference to MovieDetailsViewModel for code shrinking.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MovieDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel";

  @KeepFieldType
  static MovieDetailsViewModel keepFieldType;
}
