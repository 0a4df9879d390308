/*
 * Sets the view model factory and scheduler provider fields on a SelectSubredditsFragment after it
 * has been created. create wraps two Providers in one injector. injectMembers reads each Provider
 * once per call and routes the value through a static setter that assigns the fragment field
 * directly. The setters can also be used alone when the caller already has the values.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSubredditsFragment_MembersInjector implements MembersInjector<SelectSubredditsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectSubredditsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SelectSubredditsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectSubredditsFragment_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  // Reads the view model factory provider before the scheduler provider on every call; values are
  // neither cached nor checked for null.
  @Override
  public void injectMembers(SelectSubredditsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(SelectSubredditsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(SelectSubredditsFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
