/*
 * Field injection for RedditNotificationsApplication: injectMembers takes a WorkManager
 * Configuration from its provider, and injectWorkerConfiguration writes it into the instance's
 * workerConfiguration field.
 */
package com.dalvato.notifyforreddit.dagger;

import androidx.work.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedditNotificationsApplication_MembersInjector implements MembersInjector<RedditNotificationsApplication> {
  private final Provider<Configuration> workerConfigurationProvider;

  public RedditNotificationsApplication_MembersInjector(
      Provider<Configuration> workerConfigurationProvider) {
    this.workerConfigurationProvider = workerConfigurationProvider;
  }

  public static MembersInjector<RedditNotificationsApplication> create(
      Provider<Configuration> workerConfigurationProvider) {
    return new RedditNotificationsApplication_MembersInjector(workerConfigurationProvider);
  }

  @Override
  public void injectMembers(RedditNotificationsApplication instance) {
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, so workerConfiguration has to stay non-private and visible from
   * this package. A repeated call overwrites the earlier value.
   */
  public static void injectWorkerConfiguration(RedditNotificationsApplication instance,
      Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }
}
