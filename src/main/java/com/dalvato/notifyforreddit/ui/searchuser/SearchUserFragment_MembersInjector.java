/*
 * Injects a SearchUserFragment that already exists, filling its view model factory and scheduler
 * provider fields. An injector is built once through create around two Providers. injectMembers
 * then draws one value from each Provider and passes it to a static setter that writes the field
 * directly. Those setters can also be called on their own with values already in hand.
 */
package com.dalvato.notifyforreddit.ui.searchuser;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUserFragment_MembersInjector implements MembersInjector<SearchUserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchUserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SearchUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchUserFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  // Each call re-reads both providers in a fixed order, factory then scheduler, with no caching
  // and no null check.
  @Override
  public void injectMembers(SearchUserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(SearchUserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(SearchUserFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
