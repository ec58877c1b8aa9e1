/*
 * Hilt entry point on the singleton component; SingletonC implements it, and
 * Hilt_DixMaxApp.onCreate calls injectDixMaxApp once to inject the application.
 */
package com.torritro.dixmax.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = DixMaxApp.class)
public interface DixMaxApp_GeneratedInjector {
    void injectDixMaxApp(DixMaxApp dixMaxApp);
}
