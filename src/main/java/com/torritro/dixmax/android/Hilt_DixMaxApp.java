/*
 * Base class for the application that owns the singleton Hilt component and injects the app
 * through it. The component manager is given a supplier that builds SingletonCImpl from an
 * application-context module and fresh network and persistence modules. onCreate asks the manager
 * for that component and calls injectDixMaxApp before Application.onCreate runs.
 */
package com.torritro.dixmax.android;

import android.app.Application;

import com.torritro.dixmax.android.core.network.NetworkModule;
import com.torritro.dixmax.android.core.persistence.PersistentDataModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DixMaxApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set before injecting, so a second onCreate call on the same instance skips injection.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            DaggerDixMaxApp_HiltComponents_SingletonC.Builder builder = new DaggerDixMaxApp_HiltComponents_SingletonC.Builder();
            builder.applicationContextModule = new ApplicationContextModule(Hilt_DixMaxApp.this);
            // The builder was just created, so both null checks pass and fresh modules are always
            // made.
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            if (builder.persistentDataModule == null) {
                builder.persistentDataModule = new PersistentDataModule();
            }
            return new DaggerDixMaxApp_HiltComponents_SingletonC.SingletonCImpl(builder.applicationContextModule, builder.networkModule, builder.persistentDataModule);
        }
    });

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((DixMaxApp_GeneratedInjector) this.componentManager.generatedComponent()).injectDixMaxApp((DixMaxApp) this);
        }
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
