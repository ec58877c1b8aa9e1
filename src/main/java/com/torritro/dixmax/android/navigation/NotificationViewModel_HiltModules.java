/*
 * Groups two empty Dagger modules tied to NotificationViewModel through OriginatingElement.
 * KeyModule is installed in ActivityRetainedComponent and BindsModule in ViewModelComponent, and
 * neither body declares a binding.
 */
package com.torritro.dixmax.android.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
