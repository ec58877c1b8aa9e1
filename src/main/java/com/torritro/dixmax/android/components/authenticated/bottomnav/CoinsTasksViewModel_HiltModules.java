/*
 * Groups two empty Dagger modules tied to CoinsTasksViewModel through OriginatingElement.
 * KeyModule is installed in Hilt's ViewModelComponent and BindsModule in
 * ActivityRetainedComponent. Neither declares any bindings.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CoinsTasksViewModel.class
)
public final class CoinsTasksViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
    }
}
