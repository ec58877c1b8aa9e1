/*
 * Creates ListsDetailsViewModel from two providers, one for a ListsUseCase and one for a
 * ListsDetailsCacheRepository. get() resolves both, use case first, and passes them to
 * newInstance, which runs the constructor. create stores the providers in a new factory for later
 * get() calls, and newInstance can be called directly with ready dependencies.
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
public final class ListsDetailsViewModel_Factory implements Factory<ListsDetailsViewModel> {
  private final Provider<ListsUseCase> listsUseCaseProvider;

  private final Provider<ListsDetailsCacheRepository> cacheProvider;

  private ListsDetailsViewModel_Factory(Provider<ListsUseCase> listsUseCaseProvider,
      Provider<ListsDetailsCacheRepository> cacheProvider) {
    this.listsUseCaseProvider = listsUseCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ListsDetailsViewModel get() {
    // Both providers are asked again on every call, so each get() builds a new view model; whether
    // the repository it receives is shared depends on how that provider is bound.
    return newInstance(listsUseCaseProvider.get(), cacheProvider.get());
  }

  public static ListsDetailsViewModel_Factory create(
      Provider<ListsUseCase> listsUseCaseProvider,
      Provider<ListsDetailsCacheRepository> cacheProvider) {
    return new ListsDetailsViewModel_Factory(listsUseCaseProvider, cacheProvider);
  }

  public static ListsDetailsViewModel newInstance(ListsUseCase listsUseCase,
      ListsDetailsCacheRepository cache) {
    return new ListsDetailsViewModel(listsUseCase, cache);
  }
}
