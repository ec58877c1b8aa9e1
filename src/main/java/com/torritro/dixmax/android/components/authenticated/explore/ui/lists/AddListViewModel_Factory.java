/*
 * Builds AddListViewModel objects for the dependency graph: get() takes a ListsUseCase from the
 * held provider and passes it to newInstance, which calls the constructor. create wraps a provider
 * in a new factory, and newInstance can also be called directly with a use case already in hand.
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
public final class AddListViewModel_Factory implements Factory<AddListViewModel> {
  private final Provider<ListsUseCase> listsUseCaseProvider;

  private AddListViewModel_Factory(Provider<ListsUseCase> listsUseCaseProvider) {
    this.listsUseCaseProvider = listsUseCaseProvider;
  }

  @Override
  public AddListViewModel get() {
    // The provider is asked again on each call, and newInstance always constructs, so every get()
    // returns a new AddListViewModel.
    return newInstance(listsUseCaseProvider.get());
  }

  public static AddListViewModel_Factory create(Provider<ListsUseCase> listsUseCaseProvider) {
    return new AddListViewModel_Factory(listsUseCaseProvider);
  }

  public static AddListViewModel newInstance(ListsUseCase listsUseCase) {
    return new AddListViewModel(listsUseCase);
  }
}
