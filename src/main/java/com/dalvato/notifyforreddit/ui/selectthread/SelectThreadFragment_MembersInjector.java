/*
 * Completes a SelectThreadFragment by assigning its view model factory and scheduler provider
 * fields. The injector is made once by create around two Providers. Every injectMembers call pulls
 * one value from each and passes it to a static setter that writes the matching field directly, so
 * those fields must remain reachable from this package.
 */
package com.dalvato.notifyforreddit.ui.selectthread;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectThreadFragment_MembersInjector implements MembersInjector<SelectThreadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectThreadFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SelectThreadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectThreadFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  // Re-queries both providers each time, factory then scheduler, and stores whatever they return
  // without checks.
  @Override
  public void injectMembers(SelectThreadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(SelectThreadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(SelectThreadFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
