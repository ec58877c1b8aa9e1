/*
 * Supplies the CoroutineScope qualified by ApplicationScope. Both get and the static
 * provideApplicationScope call AppModule.INSTANCE, and the factory holds no state, so one shared
 * INSTANCE serves every caller.
 */
package com.torritro.dixmax.android.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torritro.dixmax.android.core.network.ApplicationScope")
@DaggerGenerated
public final class AppModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private static final AppModule_ProvideApplicationScopeFactory INSTANCE = new AppModule_ProvideApplicationScopeFactory();

  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static AppModule_ProvideApplicationScopeFactory create() {
    return INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if AppModule returns null, so a null scope never reaches an
   * injection site.
   */
  public static CoroutineScope provideApplicationScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationScope());
  }
}
