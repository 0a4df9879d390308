/*
 * Sets the two injected fields of an existing BottomNavigationFragment through Dagger's
 * MembersInjector contract. Providers are held instead of values, and injectMembers resolves each
 * one at call time. The resolved values go through static setters that assign the fragment's
 * fields directly, which also lets other code inject a single field without going through a
 * provider.
 */
package com.dalvato.notifyforreddit.ui.bottomnavigation;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavigationFragment_MembersInjector implements MembersInjector<BottomNavigationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BottomNavigationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BottomNavigationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BottomNavigationFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BottomNavigationFragment instance) {
    // Order is fixed: view model factory first, then scheduler provider, with one get() on each
    // provider per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(BottomNavigationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check; the target field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(BottomNavigationFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
