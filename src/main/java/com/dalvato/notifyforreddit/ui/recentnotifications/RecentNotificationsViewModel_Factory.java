/*
 * Builds RecentNotificationsViewModel objects for Dagger from a notifications repository and a
 * scheduler provider. create or the constructor captures the two providers once. Each get call
 * resolves both and passes them to newInstance, which calls the view model constructor with the
 * repository first.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications;

import com.dalvato.notifyforreddit.repository.RecentNotificationsRepository;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentNotificationsViewModel_Factory implements Factory<RecentNotificationsViewModel> {
  private final Provider<RecentNotificationsRepository> recentNotificationsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RecentNotificationsViewModel_Factory(
      Provider<RecentNotificationsRepository> recentNotificationsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.recentNotificationsRepositoryProvider = recentNotificationsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Always constructs a new view model and resolves the repository before the scheduler provider.
   * Whether the dependencies are shared across calls depends on the providers given to create.
   */
  @Override
  public RecentNotificationsViewModel get() {
    return newInstance(recentNotificationsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static RecentNotificationsViewModel_Factory create(
      Provider<RecentNotificationsRepository> recentNotificationsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RecentNotificationsViewModel_Factory(recentNotificationsRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without a factory
   * instance.
   */
  public static RecentNotificationsViewModel newInstance(
      RecentNotificationsRepository recentNotificationsRepository,
      SchedulerProvider schedulerProvider) {
    return new RecentNotificationsViewModel(recentNotificationsRepository, schedulerProvider);
  }
}
