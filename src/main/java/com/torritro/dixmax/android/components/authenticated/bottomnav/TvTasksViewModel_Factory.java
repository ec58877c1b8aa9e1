/*
 * Declares the Dagger Factory type for TvTasksViewModel. It carries the scope, qualifier and
 * generated-code markers and suppresses unchecked and raw-type warnings.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvTasksViewModel_Factory implements Factory<TvTasksViewModel> {
  @Override
  public TvTasksViewModel get() {
    throw null;
  }
}
