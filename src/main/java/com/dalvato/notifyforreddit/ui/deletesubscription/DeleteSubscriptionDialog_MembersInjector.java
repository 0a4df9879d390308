/*
 * Injects the view model factory and scheduler provider into a DeleteSubscriptionDialog that
 * already exists, through Dagger's MembersInjector contract. The injector stores only providers;
 * injectMembers resolves them at call time. Each resolved value is written straight into the
 * dialog's field by a static setter.
 */
package com.dalvato.notifyforreddit.ui.deletesubscription;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteSubscriptionDialog_MembersInjector implements MembersInjector<DeleteSubscriptionDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeleteSubscriptionDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DeleteSubscriptionDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeleteSubscriptionDialog_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(DeleteSubscriptionDialog instance) {
    // The factory is injected before the scheduler provider, and each provider's get() runs once
    // per dialog passed in, so reusing this injector never caches a value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(DeleteSubscriptionDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The dialog's field is assigned as given, null included, so it must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(DeleteSubscriptionDialog instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
