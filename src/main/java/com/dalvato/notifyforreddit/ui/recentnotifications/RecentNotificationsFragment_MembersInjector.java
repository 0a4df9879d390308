/*
 * Fills the two injectable fields of an already created RecentNotificationsFragment: its view
 * model factory and its scheduler provider. Dagger holds one injector made by create and calls
 * injectMembers on each fragment. That call pulls a value from each Provider and hands it to the
 * matching static setter, which assigns the field directly. The fields must therefore stay visible
 * to this package.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentNotificationsFragment_MembersInjector implements MembersInjector<RecentNotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RecentNotificationsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RecentNotificationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RecentNotificationsFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  // Asks both providers again on every call, view model factory first and scheduler provider
  // second. Nothing is cached here, and a null from either provider is stored as is.
  @Override
  public void injectMembers(RecentNotificationsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(RecentNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(RecentNotificationsFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
