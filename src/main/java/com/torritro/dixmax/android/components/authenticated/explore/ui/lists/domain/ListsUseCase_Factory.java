/*
 * Dagger factory that builds a ListsUseCase from an ExploreRepository provider. create stores the
 * provider, and each get asks the provider for a repository and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists.domain;

import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListsUseCase_Factory implements Factory<ListsUseCase> {
  private final Provider<ExploreRepository> repositoryProvider;

  private ListsUseCase_Factory(Provider<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListsUseCase get() {
    // A new ListsUseCase is made on every call; whether the repository is shared depends on the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ListsUseCase_Factory create(Provider<ExploreRepository> repositoryProvider) {
    return new ListsUseCase_Factory(repositoryProvider);
  }

  public static ListsUseCase newInstance(ExploreRepository repository) {
    return new ListsUseCase(repository);
  }
}
