/*
 * Creates ListsViewModel from a ListsUseCase provider and a ListsDetailsCacheRepository provider.
 * get() resolves the use case first, then the repository, and hands both to newInstance, which
 * runs the constructor. create stores the providers in a new factory for later get() calls, and
 * newInstance can be used directly with ready dependencies.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists;

import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.domain.ListsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListsViewModel_Factory implements Factory<ListsViewModel> {
  private final Provider<ListsUseCase> listsUseCaseProvider;

  private final Provider<ListsDetailsCacheRepository> cacheProvider;

  private ListsViewModel_Factory(Provider<ListsUseCase> listsUseCaseProvider,
      Provider<ListsDetailsCacheRepository> cacheProvider) {
    this.listsUseCaseProvider = listsUseCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ListsViewModel get() {
    // Each call asks both providers again and constructs anew, so every get() returns a separate
    // ListsViewModel; whether the repository it receives is shared depends on that provider's
    // binding.
    return newInstance(listsUseCaseProvider.get(), cacheProvider.get());
  }

  public static ListsViewModel_Factory create(Provider<ListsUseCase> listsUseCaseProvider,
      Provider<ListsDetailsCacheRepository> cacheProvider) {
    return new ListsViewModel_Factory(listsUseCaseProvider, cacheProvider);
  }

  public static ListsViewModel newInstance(ListsUseCase listsUseCase,
      ListsDetailsCacheRepository cache) {
    return new ListsViewModel(listsUseCase, cache);
  }
}
