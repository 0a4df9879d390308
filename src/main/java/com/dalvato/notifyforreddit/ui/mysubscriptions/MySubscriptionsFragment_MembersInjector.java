/*
 * Writes the two injected fields of an existing MySubscriptionsFragment using Dagger's
 * MembersInjector contract. Providers are kept instead of resolved values, so each injectMembers
 * call asks them afresh. Static setters do the field writes, and they can also be called alone to
 * set one field.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscriptionsFragment_MembersInjector implements MembersInjector<MySubscriptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MySubscriptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<MySubscriptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MySubscriptionsFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(MySubscriptionsFragment instance) {
    // The view model factory goes in first, then the scheduler provider, each from a fresh get()
    // call made for this fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(MySubscriptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write without null checks, so the fragment's field must be visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(MySubscriptionsFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
