/*
 * Groups two empty Dagger modules tied to ForgetPasswordViewModel through OriginatingElement.
 * KeyModule is installed in ActivityRetainedComponent and BindsModule in ViewModelComponent, and
 * neither body declares a binding.
 */
package com.torritro.dixmax.android.interfaces.forgetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForgetPasswordViewModel.class
)
public final class ForgetPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
