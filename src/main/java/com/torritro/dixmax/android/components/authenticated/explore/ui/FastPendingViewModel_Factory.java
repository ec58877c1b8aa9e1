/*
 * Builds FastPendingViewModel objects for Hilt from a single ExploreUseCase provider. create
 * stores the provider. Each get() resolves it and passes the value to newInstance, which calls the
 * view model constructor.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui;

import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FastPendingViewModel_Factory implements Factory<FastPendingViewModel> {
  private final Provider<ExploreUseCase> exploreUseCaseProvider;

  private FastPendingViewModel_Factory(Provider<ExploreUseCase> exploreUseCaseProvider) {
    this.exploreUseCaseProvider = exploreUseCaseProvider;
  }

  @Override
  public FastPendingViewModel get() {
    // Every call constructs a new view model; whether the use case it receives is shared depends
    // on the provider's scoping.
    return newInstance(exploreUseCaseProvider.get());
  }

  public static FastPendingViewModel_Factory create(
      Provider<ExploreUseCase> exploreUseCaseProvider) {
    return new FastPendingViewModel_Factory(exploreUseCaseProvider);
  }

  public static FastPendingViewModel newInstance(ExploreUseCase exploreUseCase) {
    return new FastPendingViewModel(exploreUseCase);
  }
}
