/*
 * Builds and connects the app's dependency graph as a tree of Hilt components. SingletonCImpl
 * holds app-wide objects, and ActivityRetainedCImpl, ActivityCImpl, FragmentCImpl and
 * ViewModelCImpl hang below it, while the view, view-with-fragment and service components have no
 * members. Each builder stores the Android object it is given, checks in build() that it was set,
 * and returns a component that keeps references to its parent components. Objects are made on
 * demand by SwitchingProvider classes that pick a constructor by an integer id, and app-wide ones
 * are wrapped in DoubleCheck or SingleCheck so they are made once and shared. ViewModels are found
 * through two maps keyed by class name that must list the same 22 classes: one says which classes
 * the graph can make, and the other hands out a provider for each.
 */
package com.torritro.dixmax.android;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavigationViewModel;
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel;
import com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceCacheRepository;
import com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceViewModel;
import com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel;
import com.torritro.dixmax.android.components.authenticated.bottomnav.TvTasksViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.data.ExploreRepository;
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreClient;
import com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreService;
import com.torritro.dixmax.android.components.authenticated.explore.domain.EpisodesUseCase;
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase;
import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeCacheRepository;
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsCacheRepository;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.domain.ListsUseCase;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.ExploreCacheRepository;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel_HiltModules;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.unauthenticated.login.data.LoginRepository;
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginClient;
import com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginService;
import com.torritro.dixmax.android.components.unauthenticated.login.domain.LoginUseCase;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel_HiltModules;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.components.unauthenticated.register.data.RegisterRepository;
import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterClient;
import com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterService;
import com.torritro.dixmax.android.components.unauthenticated.register.domain.RegisterUseCase;
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel;
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel_HiltModules;
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.core.network.ApiHostProvider;
import com.torritro.dixmax.android.core.network.AppModule_ProvideApplicationScopeFactory;
import com.torritro.dixmax.android.core.network.LogoutHandler;
import com.torritro.dixmax.android.core.network.NetworkModule;
import com.torritro.dixmax.android.core.network.NetworkModule_ProvideExploreClientFactory;
import com.torritro.dixmax.android.core.network.NetworkModule_ProvideLoginClientFactory;
import com.torritro.dixmax.android.core.network.NetworkModule_ProvideOkHttpClientFactory;
import com.torritro.dixmax.android.core.network.NetworkModule_ProvideRegisterClientFactory;
import com.torritro.dixmax.android.core.network.NetworkModule_ProvideRetrofitFactory;
import com.torritro.dixmax.android.core.network.SessionExpiryInterceptor;
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel_HiltModules;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torritro.dixmax.android.core.persistence.PersistentDataModule;
import com.torritro.dixmax.android.core.persistence.PersistentDataModule_ProvideAppConfigDataStoreFactory;
import com.torritro.dixmax.android.core.persistence.PersistentDataModule_ProvideUserDataStoreFactory;
import com.torritro.dixmax.android.core.persistence.UserDataManager;
import com.torritro.dixmax.android.core.workers.UpdateFcmTokenWorker;
import com.torritro.dixmax.android.core.workers.UpdateFcmTokenWorker_AssistedFactory;
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordViewModel;
import com.torritro.dixmax.android.navigation.NotificationViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Top-level holder for the nested builder and component classes. It declares no state or methods
 * of its own, so all behaviour lives in the static nested types below.
 */
@DaggerGenerated
public final class DaggerDixMaxApp_HiltComponents_SingletonC {
  /**
   * Carries the three modules SingletonCImpl is constructed from: the application context module,
   * the network module and the persistent-data module. The singleton providers call into each of
   * them (DataStore cases use the first and third, client cases the second), so all three need to
   * be set before that constructor runs.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public NetworkModule networkModule;

    public PersistentDataModule persistentDataModule;
  }

  /**
   * Creates the retained component for one activity, which outlives its configuration changes.
   * Every retained component it builds shares the single SingletonCImpl given here.
   */
  public static final class ActivityRetainedCBuilder implements DixMaxApp_HiltComponents.ActivityRetainedC.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The shared app-wide component, passed unchanged to every retained component built here.
     */
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the holder and returns this builder so calls can chain. The value is only checked
     * later, in build().
     */
    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    /**
     * Fails through Preconditions.checkBuilderRequirement if savedStateHandleHolder was never set,
     * so savedStateHandleHolder(...) must be called first. On success, each call makes a new
     * retained component.
     */
    @Override
    public final ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds one activity component per activity. The components share the singleton and the
   * retained component passed in, so activities under one retained component reach the same
   * parents.
   */
  public static final class ActivityCBuilder implements DixMaxApp_HiltComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Records the activity and returns this builder for chaining. build() rejects a builder where
     * this was never called with a non-null activity.
     */
    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    /**
     * Checks that an activity was supplied, then makes a fresh ActivityCImpl wired only to the two
     * parent components.
     */
    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builds fragment components under an activity. Like the activity builder, it passes the
   * singleton and retained components through unchanged.
   */
  public static final class FragmentCBuilder implements DixMaxApp_HiltComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the fragment and returns this for chaining. A null passed here makes build() fail.
     */
    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    /**
     * Requires fragment(...) to have been called with a non-null fragment, then creates a new
     * FragmentCImpl sharing both parent components.
     */
    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builds the component for views inside fragments. It holds no parent references because
   * ViewWithFragmentCImpl has nothing to construct.
   */
  public static final class ViewWithFragmentCBuilder implements DixMaxApp_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    /**
     * Rejects a missing view, then returns a new, memberless ViewWithFragmentCImpl on every call.
     */
    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Builds the component for plain views. Like the view-with-fragment builder, it keeps only the
   * view, for the null check in build().
   */
  public static final class ViewCBuilder implements DixMaxApp_HiltComponents.ViewC.Builder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    /**
     * Fails if view(...) was not called with a non-null view; otherwise it returns a new,
     * memberless ViewCImpl.
     */
    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Builds one ViewModel component per ViewModel request. It keeps the singleton and retained
   * components so the ViewModelCImpl it makes can reach app-wide objects.
   */
  public static final class ViewModelCBuilder implements DixMaxApp_HiltComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle retainedLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Setters return this so they can be chained. build() below then checks both values through
     * Preconditions.checkBuilderRequirement, passing each value together with its expected type.
     */
    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle retainedLifecycle) {
      this.retainedLifecycle = retainedLifecycle;
      return this;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    /**
     * Both savedStateHandle(...) and viewModelLifecycle(...) must have been called, in either
     * order. Each build() yields a new ViewModelCImpl, so every ViewModel request gets its own set
     * of providers.
     */
    @Override
    public final ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(retainedLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builds the service component. It keeps only the service, which build() checks for null before
   * returning a new, memberless ServiceCImpl.
   */
  public static final class ServiceCBuilder implements DixMaxApp_HiltComponents.ServiceC.Builder {
    public Service service;

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * Adds no members to its parent type, so a view-with-fragment component provides nothing of its
   * own.
   */
  public static final class ViewWithFragmentCImpl extends DixMaxApp_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Fragment-level component. It owns no providers and reaches app-wide objects through the two
   * parent components it stores.
   */
  public static final class FragmentCImpl extends DixMaxApp_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Builds a short-lived ActivityCImpl from the same parent components and returns that
     * component's factory. Fragments therefore get the same ViewModel key map and
     * ViewModelCBuilder wiring as activities.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl).getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call. The view component it builds needs no fragment or parent
     * state.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * Adds no members to its parent type, so a plain view component provides nothing of its own.
   */
  public static final class ViewCImpl extends DixMaxApp_HiltComponents.ViewC {
  }

  /**
   * Activity-level component. It injects MainActivity's fields and supplies the key map and
   * builder that Hilt's default ViewModel factory needs.
   */
  public static final class ActivityCImpl extends DixMaxApp_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Field injection for MainActivity. Both managers come from DoubleCheck providers in
     * SingletonCImpl, so MainActivity receives the same UserDataManager instance that DixMaxApp
     * gets in injectDixMaxApp, and the same AppConfigDataManager that every ViewModel taking one
     * receives.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
      mainActivity.userDataManager = singletonCImpl.userDataManagerProvider.get();
      mainActivity.appConfigDataManager = singletonCImpl.appConfigDataManagerProvider.get();
    }

    /**
     * Pairs the ViewModel key map with a new ViewModelCBuilder. Hilt's internal factory uses the
     * keys to decide which ViewModel classes this graph creates, and the builder to make a
     * ViewModelCImpl for each request.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelCBuilder);
    }

    /**
     * Returns a new builder on each call, passing this component's parents so fragment components
     * share the activity's singleton and retained components.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * Returns the set of ViewModel classes the graph can create, as a map from class name to a
     * marker value. Its 22 entries must name the same classes as the 22 keys in
     * ViewModelCImpl.getHiltViewModelMap, because a class listed here but missing there would have
     * no provider to build it. Guava's builder throws at build() if two entries share a key, so
     * each class must appear once.
     */
    @Override
    public final Map getViewModelKeys() {
      // The size 22 is only a capacity hint for the builder; the real count follows the entries
      // added. Keys come from each ViewModel's LazyMapKey constant where one is imported, and from
      // a literal fully qualified class name otherwise.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(22)
          .put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              AccountViewModel_HiltModules.KeyModule.provide())
          .put(AddListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              AddListViewModel_HiltModules.KeyModule.provide())
          .put(AppConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              AppConfigViewModel_HiltModules.KeyModule.provide());
      // Marker value for the entries keyed by literal class names, standing where the other
      // entries use a KeyModule.provide() result. The same Boolean.TRUE object is reused for each
      // of those entries.
      Boolean present = Boolean.TRUE;
      // The entries continue in order of simple class name, from BottomNavigationViewModel to
      // TvTasksViewModel. getHiltViewModelMap follows the same order, so the two lists can be
      // compared line by line.
      ImmutableMap map = builder
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavigationViewModel", present)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel", present)
          .put(CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              CommentsViewModel_HiltModules.KeyModule.provide())
          .put(EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              EpisodesViewModel_HiltModules.KeyModule.provide())
          .put(ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ExploreViewModel_HiltModules.KeyModule.provide())
          .put(FastPendingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              FastPendingViewModel_HiltModules.KeyModule.provide())
          .put("com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordViewModel", present)
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              HomeViewModel_HiltModules.KeyModule.provide())
          .put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              LanguageViewModel_HiltModules.KeyModule.provide())
          .put(ListsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ListsDetailsViewModel_HiltModules.KeyModule.provide())
          .put(ListsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ListsViewModel_HiltModules.KeyModule.provide())
          .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              LoginViewModel_HiltModules.KeyModule.provide())
          .put(MovieDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              MovieDetailsViewModel_HiltModules.KeyModule.provide())
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceViewModel", present)
          .put("com.torritro.dixmax.android.navigation.NotificationViewModel", present)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel", present)
          .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              ProfileViewModel_HiltModules.KeyModule.provide())
          .put(RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              RegisterViewModel_HiltModules.KeyModule.provide())
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.TvTasksViewModel", present)
          .build();
      // LazyClassKeyMap lets callers look entries up by Class while the map itself is keyed by
      // name strings, so building it does not require loading the ViewModel classes.
      return LazyClassKeyMap.of(map);
    }

    /**
     * Makes the same kind of builder as the one handed to the internal factory above, but as a
     * fresh instance on each call.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Per-request ViewModel component. Its constructor sets up one unscoped provider per ViewModel
   * class, and getHiltViewModelMap exposes those providers by class name.
   */
  public static final class ViewModelCImpl extends DixMaxApp_HiltComponents.ViewModelC {
    /**
     * App-wide component that the providers and loginUseCase() use to reach shared clients and
     * data managers.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Each provider field holds a SwitchingProvider whose id, set in the constructor, selects the
     * matching case in SwitchingProvider.get().
     */
    public final Provider<AccountViewModel> accountViewModelProvider;

    public final Provider<AddListViewModel> addListViewModelProvider;

    public final Provider<AppConfigViewModel> appConfigViewModelProvider;

    public final Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    public final Provider<CoinsTasksViewModel> coinsTasksViewModelProvider;

    public final Provider<CommentsViewModel> commentsViewModelProvider;

    public final Provider<EpisodesViewModel> episodesViewModelProvider;

    public final Provider<ExploreViewModel> exploreViewModelProvider;

    public final Provider<FastPendingViewModel> fastPendingViewModelProvider;

    public final Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    public final Provider<HomeViewModel> homeViewModelProvider;

    public final Provider<LanguageViewModel> languageViewModelProvider;

    public final Provider<ListsDetailsViewModel> listsDetailsViewModelProvider;

    public final Provider<ListsViewModel> listsViewModelProvider;

    public final Provider<LoginViewModel> loginViewModelProvider;

    public final Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

    public final Provider<MySpaceViewModel> mySpaceViewModelProvider;

    public final Provider<NotificationViewModel> notificationViewModelProvider;

    public final Provider<PremiumDevicesViewModel> premiumDevicesViewModelProvider;

    public final Provider<ProfileViewModel> profileViewModelProvider;

    public final Provider<RegisterViewModel> registerViewModelProvider;

    public final Provider<TvTasksViewModel> tvTasksViewModelProvider;

    /**
     * Ids 0 to 21 follow the order of the fields and of the cases in SwitchingProvider.get(), so a
     * field given the wrong id would return a ViewModel of another class. None of these providers
     * is wrapped in DoubleCheck, so every get() creates a new ViewModel.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
      this.addListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
      this.appConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
      this.bottomNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
      this.coinsTasksViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
      this.episodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
      this.fastPendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
      this.listsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
      this.listsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
      this.movieDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
      this.mySpaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
      this.premiumDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
      this.tvTasksViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
    }

    /**
     * Maps each ViewModel class name to its provider, and must name the same 22 classes as
     * ActivityCImpl.getViewModelKeys. Wrapping the result in LazyClassKeyMap again allows lookup
     * by Class.
     */
    @Override
    public final Map getHiltViewModelMap() {
      ImmutableMap map = ImmutableMap.builderWithExpectedSize(22)
          .put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountViewModelProvider)
          .put(AddListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addListViewModelProvider)
          .put(AppConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appConfigViewModelProvider)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavigationViewModel", bottomNavigationViewModelProvider)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel", coinsTasksViewModelProvider)
          .put(CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, commentsViewModelProvider)
          .put(EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodesViewModelProvider)
          .put(ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, exploreViewModelProvider)
          .put(FastPendingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fastPendingViewModelProvider)
          .put("com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordViewModel", forgetPasswordViewModelProvider)
          .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider)
          .put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider)
          .put(ListsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, listsDetailsViewModelProvider)
          .put(ListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, listsViewModelProvider)
          .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider)
          .put(MovieDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, movieDetailsViewModelProvider)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceViewModel", mySpaceViewModelProvider)
          .put("com.torritro.dixmax.android.navigation.NotificationViewModel", notificationViewModelProvider)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel", premiumDevicesViewModelProvider)
          .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider)
          .put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registerViewModelProvider)
          .put("com.torritro.dixmax.android.components.authenticated.bottomnav.TvTasksViewModel", tvTasksViewModelProvider)
          .build();
      return LazyClassKeyMap.of(map);
    }

    /**
     * No ViewModel is registered for assisted creation, so every ViewModel is found through
     * getHiltViewModelMap instead.
     */
    @Override
    public final ImmutableMap getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Builds a fresh LoginUseCase chain (use case, repository, service) on each call. Only the
     * LoginClient and AppConfigDataManager inside it are shared singletons, so
     * ForgetPasswordViewModel, LoginViewModel and ProfileViewModel each receive their own chain.
     */
    public final LoginUseCase loginUseCase() {
      return new LoginUseCase(new LoginRepository(new LoginService(singletonCImpl.loginClientProvider.get(), singletonCImpl.appConfigDataManagerProvider.get())));
    }

    /**
     * Creates one ViewModel type, chosen by id. Holding both components lets each case reach
     * singleton objects either directly or through viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get() and stays fixed for the provider's lifetime.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every call builds a new object with no caching. The (T) casts are unchecked, so a
       * provider's declared type is only correct if its id is. Cases that reach through
       * viewModelCImpl.singletonCImpl use the same SingletonCImpl as the singletonCImpl field,
       * since the constructor passes one instance to both.
       */
      @Override
      public final T get() {
        switch (id) {
          case 0: // com.torritro.dixmax.android.components.authenticated.explore.ui.AccountViewModel 
          // singletonCImpl.exploreUseCase() is unscoped, so this AccountViewModel gets its own
          // ExploreUseCase, built over two new ExploreRepository objects.
          return (T) new AccountViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.userDataManagerProvider.get());

          case 1: // com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel 
          // ListsUseCase wraps one new ExploreRepository. The same construction repeats in cases
          // 12 and 13, so the lists ViewModels never share a repository object, only the singleton
          // client and managers beneath it.
          return (T) new AddListViewModel(new ListsUseCase(viewModelCImpl.singletonCImpl.exploreRepository()));

          case 2: // com.torritro.dixmax.android.core.persistence.AppConfigViewModel 
          return (T) new AppConfigViewModel(singletonCImpl.appConfigDataManagerProvider.get());

          case 3: // com.torritro.dixmax.android.components.authenticated.bottomnav.BottomNavigationViewModel 
          // Has no dependencies; the same holds for LanguageViewModel and NotificationViewModel
          // below.
          return (T) new BottomNavigationViewModel();

          case 4: // com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel 
          return (T) new CoinsTasksViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.appConfigDataManagerProvider.get());

          case 5: // com.torritro.dixmax.android.components.authenticated.explore.ui.CommentsViewModel 
          return (T) new CommentsViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.appConfigDataManagerProvider.get());

          case 6: // com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.EpisodesViewModel 
          return (T) new EpisodesViewModel(new EpisodesUseCase(viewModelCImpl.singletonCImpl.exploreRepository()));

          case 7: // com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel 
          // This case makes three ExploreRepository objects: two inside exploreUseCase() and one
          // for the separate MovieDetailsUseCase. All three wrap the one ExploreClient,
          // UserDataManager and AppConfigDataManager. The ExploreCacheRepository is a singleton,
          // so whatever it holds is shared with any later ExploreViewModel.
          return (T) new ExploreViewModel(singletonCImpl.exploreUseCase(), new MovieDetailsUseCase(singletonCImpl.exploreRepository()), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.exploreCacheRepositoryProvider.get());

          case 8: // com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel 
          return (T) new FastPendingViewModel(singletonCImpl.exploreUseCase());

          case 9: // com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordViewModel 
          // Gets its own LoginUseCase chain from loginUseCase(), and nothing is kept between
          // requests.
          return (T) new ForgetPasswordViewModel(viewModelCImpl.loginUseCase());

          case 10: // com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel 
          // HomeCacheRepository comes from a DoubleCheck provider, so successive HomeViewModel
          // instances see the same cache object, while each gets a fresh ExploreUseCase.
          return (T) new HomeViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.homeCacheRepositoryProvider.get());

          case 11: // com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel 
          return (T) new LanguageViewModel();

          case 12: // com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel 
          // ListsDetailsViewModel and ListsViewModel (case 13) both receive the singleton
          // ListsDetailsCacheRepository, so anything one stores in it is visible to the other.
          return (T) new ListsDetailsViewModel(new ListsUseCase(viewModelCImpl.singletonCImpl.exploreRepository()), singletonCImpl.listsDetailsCacheRepositoryProvider.get());

          case 13: // com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsViewModel 
          return (T) new ListsViewModel(new ListsUseCase(viewModelCImpl.singletonCImpl.exploreRepository()), singletonCImpl.listsDetailsCacheRepositoryProvider.get());

          case 14: // com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginUseCase(), singletonCImpl.userDataManagerProvider.get());

          case 15: // com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel 
          // Builds two ExploreRepository objects here, one for MovieDetailsUseCase and one for
          // EpisodesUseCase, both over the shared singleton client and managers.
          return (T) new MovieDetailsViewModel(new MovieDetailsUseCase(singletonCImpl.exploreRepository()), new EpisodesUseCase(viewModelCImpl.singletonCImpl.exploreRepository()), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.appConfigDataManagerProvider.get());

          case 16: // com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceViewModel 
          // MySpaceCacheRepository is shared app-wide through its DoubleCheck provider. The
          // constructor takes the use case first, the cache second and user data third, an order
          // that differs from HomeViewModel's.
          return (T) new MySpaceViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.mySpaceCacheRepositoryProvider.get(), singletonCImpl.userDataManagerProvider.get());

          case 17: // com.torritro.dixmax.android.navigation.NotificationViewModel 
          return (T) new NotificationViewModel();

          case 18: // com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel 
          return (T) new PremiumDevicesViewModel(singletonCImpl.exploreUseCase());

          case 19: // com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel 
          // Takes both an ExploreUseCase and a LoginUseCase, each built fresh for this instance.
          return (T) new ProfileViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.userDataManagerProvider.get(), viewModelCImpl.loginUseCase(), singletonCImpl.appConfigDataManagerProvider.get());

          case 20: // com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel 
          // Builds the register chain inline (use case, repository, service) around the singleton
          // RegisterClient and AppConfigDataManager, so each RegisterViewModel gets its own chain.
          return (T) new RegisterViewModel(new RegisterUseCase(new RegisterRepository(new RegisterService(viewModelCImpl.singletonCImpl.registerClientProvider.get(), viewModelCImpl.singletonCImpl.appConfigDataManagerProvider.get()))));

          case 21: // com.torritro.dixmax.android.components.authenticated.bottomnav.TvTasksViewModel 
          return (T) new TvTasksViewModel(singletonCImpl.exploreUseCase(), singletonCImpl.userDataManagerProvider.get(), singletonCImpl.appConfigDataManagerProvider.get());

          // Any id outside 0 to 21 has no case and throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component retained across configuration changes. Its only object is one RetainedLifecycleImpl,
   * created on first request.
   */
  public static final class ActivityRetainedCImpl extends DixMaxApp_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference, so builders created here receive this component the same way parent
     * references are passed elsewhere.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck caches the first RetainedLifecycleImpl, so all callers of
      // getActivityRetainedLifecycle() on this component share one lifecycle object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Each activity component built from here receives this same retained component together with
     * the shared singleton.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Has a single binding, so it needs no id and makes a new RetainedLifecycleImpl on each call.
     * The DoubleCheck wrapper above is what limits it to one per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Adds no members to its parent type, so service components provide nothing of their own.
   */
  public static final class ServiceCImpl extends DixMaxApp_HiltComponents.ServiceC {
  }

  /**
   * App-wide root component. It holds the three modules and one cached provider per shared object,
   * and supplies unscoped helpers (exploreRepository, exploreUseCase) that build fresh objects
   * over those shared ones.
   */
  public static final class SingletonCImpl extends DixMaxApp_HiltComponents.SingletonC {
    /**
     * Alias of this, used where builders are created so the same reference is passed down to child
     * components.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final PersistentDataModule persistentDataModule;

    public final ApplicationContextModule applicationContextModule;

    public final NetworkModule networkModule;

    /**
     * Two DataStore providers (this one and appConfigDataStoreProvider) have the same raw type and
     * are told apart only by their SwitchingProvider ids, 1 and 8. Swapping the ids would hand
     * user data and app config each other's store.
     */
    public final Provider<DataStore> userDataStoreProvider;

    public final Provider<UserDataManager> userDataManagerProvider;

    public final Provider<DataStore> appConfigDataStoreProvider;

    public final Provider<AppConfigDataManager> appConfigDataManagerProvider;

    public final Provider<CoroutineScope> applicationScopeProvider;

    public final Provider<ApiHostProvider> apiHostProviderProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<ExploreClient> exploreClientProvider;

    /**
     * Factory for UpdateFcmTokenWorker. injectDixMaxApp registers it by class name so the worker
     * factory can build that worker with graph dependencies.
     */
    public final Provider<UpdateFcmTokenWorker_AssistedFactory> updateFcmTokenWorker_AssistedFactoryProvider;

    public final Provider<ExploreCacheRepository> exploreCacheRepositoryProvider;

    public final Provider<LoginClient> loginClientProvider;

    public final Provider<HomeCacheRepository> homeCacheRepositoryProvider;

    public final Provider<ListsDetailsCacheRepository> listsDetailsCacheRepositoryProvider;

    public final Provider<MySpaceCacheRepository> mySpaceCacheRepositoryProvider;

    public final Provider<RegisterClient> registerClientProvider;

    /**
     * Providers are only wrapped here, not called, so the order of these assignments does not
     * affect creation order; objects are built on first get(). For example, the first
     * exploreClientProvider.get() runs case 3, which asks for Retrofit (4). Retrofit asks for
     * OkHttpClient (5), which needs UserDataManager (0, which needs the user DataStore, 1) and
     * ApiHostProvider (6). ApiHostProvider needs AppConfigDataManager (7, which needs its
     * DataStore, 8) and the application scope (9).
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, PersistentDataModule persistentDataModuleParam) {
      this.persistentDataModule = persistentDataModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      // DoubleCheck makes each of these a lazily created single instance per SingletonCImpl, using
      // locking so that concurrent first requests still yield one instance.
      this.userDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(this, 1));
      this.userDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserDataManager>(this, 0));
      this.appConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(this, 8));
      this.appConfigDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigDataManager>(this, 7));
      this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this, 9));
      this.apiHostProviderProvider = DoubleCheck.provider(new SwitchingProvider<ApiHostProvider>(this, 6));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 5));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 4));
      this.exploreClientProvider = DoubleCheck.provider(new SwitchingProvider<ExploreClient>(this, 3));
      // Uses SingleCheck rather than DoubleCheck: it caches the first factory without locking, so
      // two threads racing on the first get() may each build one. The factory carries only a
      // reference to this component, so either copy behaves the same.
      this.updateFcmTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateFcmTokenWorker_AssistedFactory>(this, 2));
      this.exploreCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExploreCacheRepository>(this, 10));
      this.loginClientProvider = DoubleCheck.provider(new SwitchingProvider<LoginClient>(this, 11));
      this.homeCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeCacheRepository>(this, 12));
      this.listsDetailsCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListsDetailsCacheRepository>(this, 13));
      this.mySpaceCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MySpaceCacheRepository>(this, 14));
      this.registerClientProvider = DoubleCheck.provider(new SwitchingProvider<RegisterClient>(this, 15));
    }

    /**
     * Field injection for the Application object. The worker map has a single entry, keyed by
     * UpdateFcmTokenWorker's fully qualified name, so the HiltWorkerFactory made from it knows
     * only that worker. The entry holds the provider, not the factory itself.
     */
    @Override
    public final void injectDixMaxApp(DixMaxApp dixMaxApp) {
      dixMaxApp.userDataManager = userDataManagerProvider.get();
      ImmutableMap workerFactories = ImmutableMap.of("com.torritro.dixmax.android.core.workers.UpdateFcmTokenWorker", updateFcmTokenWorker_AssistedFactoryProvider);
      dixMaxApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
    }

    /**
     * Returns an empty set, meaning nothing in this graph contributes a value for this option.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new builder on each call; service components carry no state from this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * Exposes the singleton AppConfigDataManager to callers outside injection, and repeated calls
     * return the same instance.
     */
    @Override
    public final AppConfigDataManager appConfigDataManager() {
      return appConfigDataManagerProvider.get();
    }

    /**
     * Each call returns a new builder bound to this component, and each build() on it makes one
     * new retained component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Unscoped: every call makes a new ExploreRepository and ExploreService, while the
     * ExploreClient, UserDataManager and AppConfigDataManager inside them are the shared
     * singletons. Callers that need two repositories, such as exploreUseCase, get two distinct
     * objects.
     */
    public final ExploreRepository exploreRepository() {
      return new ExploreRepository(new ExploreService(exploreClientProvider.get(), userDataManagerProvider.get(), appConfigDataManagerProvider.get()));
    }

    /**
     * Calls exploreRepository() twice, so each ExploreUseCase holds one repository directly and
     * another inside its MovieDetailsUseCase. The two are separate objects over the same shared
     * client and managers.
     */
    public final ExploreUseCase exploreUseCase() {
      return new ExploreUseCase(exploreRepository(), new MovieDetailsUseCase(exploreRepository()));
    }

    /**
     * Builds app-wide objects by id. The constructor wraps each instance in DoubleCheck or
     * SingleCheck, and that wrapping is what makes the results shared.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Dependencies are fetched through the cached provider fields, never by calling another case
       * directly, so an object created once is reused by every case that needs it.
       */
      @Override
      public final T get() {
        switch (id) {
          case 0: // com.torritro.dixmax.android.core.persistence.UserDataManager 
          // Gets the user DataStore from case 1 through its cached provider.
          return (T) new UserDataManager(singletonCImpl.userDataStoreProvider.get());

          case 1: // androidx.datastore.core.DataStore 
          // The two DataStore cases (this one and case 8) both take the application context from
          // ApplicationContextModule and differ only in which PersistentDataModule factory they
          // call.
          return (T) PersistentDataModule_ProvideUserDataStoreFactory.provideUserDataStore(singletonCImpl.persistentDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.torritro.dixmax.android.core.workers.UpdateFcmTokenWorker_AssistedFactory 
          // Anonymous factory: each create() builds a new UpdateFcmTokenWorker from the context
          // and parameters it is given, plus a fresh ExploreUseCase and the singleton
          // AppConfigDataManager.
          return (T) new UpdateFcmTokenWorker_AssistedFactory() {
            @Override
            public final UpdateFcmTokenWorker create(Context context, WorkerParameters parameters) {
              return new UpdateFcmTokenWorker(context, parameters, singletonCImpl.exploreUseCase(), singletonCImpl.appConfigDataManagerProvider.get());
            }
          };

          case 3: // com.torritro.dixmax.android.components.authenticated.explore.data.network.ExploreClient 
          // ExploreClient, LoginClient (case 11) and RegisterClient (case 15) are all created from
          // the one Retrofit instance, so they share its OkHttpClient and interceptor.
          return (T) NetworkModule_ProvideExploreClientFactory.provideExploreClient(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.okHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // The interceptor gets a LogoutHandler around the singleton UserDataManager, plus the
          // ApiHostProvider. This case runs once under DoubleCheck, so exactly one LogoutHandler
          // and one interceptor are made per singleton component.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, new SessionExpiryInterceptor(new LogoutHandler(singletonCImpl.userDataManagerProvider.get()), singletonCImpl.apiHostProviderProvider.get()));

          case 6: // com.torritro.dixmax.android.core.network.ApiHostProvider 
          // Takes the shared application CoroutineScope from case 9 alongside the
          // AppConfigDataManager.
          return (T) new ApiHostProvider(singletonCImpl.appConfigDataManagerProvider.get(), singletonCImpl.applicationScopeProvider.get());

          case 7: // com.torritro.dixmax.android.core.persistence.AppConfigDataManager 
          return (T) new AppConfigDataManager(singletonCImpl.appConfigDataStoreProvider.get());

          case 8: // androidx.datastore.core.DataStore 
          return (T) PersistentDataModule_ProvideAppConfigDataStoreFactory.provideAppConfigDataStore(singletonCImpl.persistentDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // kotlinx.coroutines.CoroutineScope 
          // Runs once because of DoubleCheck, so every user of applicationScopeProvider gets the
          // same scope.
          return (T) AppModule_ProvideApplicationScopeFactory.provideApplicationScope();

          case 10: // com.torritro.dixmax.android.components.authenticated.explore.ui.movies.ExploreCacheRepository 
          // The cache repositories (cases 10, 12, 13 and 14) have no dependencies; their value
          // comes from being single shared instances.
          return (T) new ExploreCacheRepository();

          case 11: // com.torritro.dixmax.android.components.unauthenticated.login.data.network.LoginClient 
          return (T) NetworkModule_ProvideLoginClientFactory.provideLoginClient(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 12: // com.torritro.dixmax.android.components.authenticated.explore.ui.HomeCacheRepository 
          return (T) new HomeCacheRepository();

          case 13: // com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsCacheRepository 
          return (T) new ListsDetailsCacheRepository();

          case 14: // com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceCacheRepository 
          return (T) new MySpaceCacheRepository();

          case 15: // com.torritro.dixmax.android.components.unauthenticated.register.data.network.RegisterClient 
          return (T) NetworkModule_ProvideRegisterClientFactory.provideRegisterClient(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          // Only ids 0 to 15 are valid; any other id throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
