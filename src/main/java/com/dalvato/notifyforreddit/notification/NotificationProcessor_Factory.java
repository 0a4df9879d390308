/*
 * Supplies NotificationProcessor objects to Dagger by gathering three dependencies from providers
 * and passing them to the constructor. Each get call queries the Context provider, then the
 * NotificationCreator provider, then the comparator provider, and hands the three results to
 * newInstance. Because this class caches nothing, every call yields a new processor, and whether
 * the processors share a creator or comparator depends on how those providers are scoped.
 */
package com.dalvato.notifyforreddit.notification;

import android.content.Context;

import com.dalvato.notifyforreddit.comparator.StatusBarNotificationComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NotificationProcessor, which needs a NotificationCreator and a
 * StatusBarNotificationComparator as well as a Context.
 */
public final class NotificationProcessor_Factory implements Factory<NotificationProcessor> {
  private final Provider<Context> contextProvider;

  /**
   * Lets the processor obtain a NotificationCreator, which elsewhere is itself supplied through
   * NotificationCreator_Factory from a Context.
   */
  private final Provider<NotificationCreator> notificationCreatorProvider;

  /**
   * Supplies the comparator the processor receives for ordering StatusBarNotification entries.
   */
  private final Provider<StatusBarNotificationComparator> statusBarNotificationComparatorProvider;

  public NotificationProcessor_Factory(Provider<Context> contextProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<StatusBarNotificationComparator> statusBarNotificationComparatorProvider) {
    this.contextProvider = contextProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.statusBarNotificationComparatorProvider = statusBarNotificationComparatorProvider;
  }

  @Override
  public NotificationProcessor get() {
    // Arguments are evaluated left to right, so the Context is obtained before the creator and the
    // comparator on every call.
    return newInstance(contextProvider.get(), notificationCreatorProvider.get(), statusBarNotificationComparatorProvider.get());
  }

  public static NotificationProcessor_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<StatusBarNotificationComparator> statusBarNotificationComparatorProvider) {
    // Same as the public constructor; neither validates the providers, so a null one only fails
    // when get runs.
    return new NotificationProcessor_Factory(contextProvider, notificationCreatorProvider, statusBarNotificationComparatorProvider);
  }

  /**
   * The parameter order (Context, creator, comparator) matches the NotificationProcessor
   * constructor it forwards to.
   */
  public static NotificationProcessor newInstance(Context context,
      NotificationCreator notificationCreator,
      StatusBarNotificationComparator statusBarNotificationComparator) {
    return new NotificationProcessor(context, notificationCreator, statusBarNotificationComparator);
  }
}
