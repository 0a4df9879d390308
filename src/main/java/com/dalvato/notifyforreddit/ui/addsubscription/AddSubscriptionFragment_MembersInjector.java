/*
 * Fills the two injected fields of an AddSubscriptionFragment that already exists, following
 * Dagger's MembersInjector contract. The injector keeps providers rather than values, so nothing
 * is resolved when it is built. Each injectMembers call pulls one value from each provider and
 * hands it to a static setter that writes the fragment's field directly.
 */
package com.dalvato.notifyforreddit.ui.addsubscription;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubscriptionFragment_MembersInjector implements MembersInjector<AddSubscriptionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddSubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<AddSubscriptionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddSubscriptionFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(AddSubscriptionFragment instance) {
    // The view model factory is set before the scheduler provider, and both providers are asked
    // again on every call, so injecting two fragments reads each provider twice in total.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(AddSubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check, so the fragment's viewModelFactory field must be
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(AddSubscriptionFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
