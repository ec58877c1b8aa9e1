/*
 * Dagger factory for BottomNavigationViewModel. Each get call builds a new instance with the
 * no-argument constructor, so nothing is cached or shared between calls. The nested InstanceHolder
 * is empty.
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
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  @Override
  public BottomNavigationViewModel get() {
    return new BottomNavigationViewModel();
  }

  public static final class InstanceHolder {
  }
}
