/*
 * Dagger factory that creates a ServicesSupport from a context, a channel notification builder
 * provider and a notification manager, each taken from its own provider on every get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.NotificationManager;
import android.content.Context;

public final class ServicesSupportFactory implements Factory<ServicesSupport> {
  private final Provider<Context> contextProvider;
  private final Provider<ChannelNotificationBuilderProvider> notificationBuilderProvider;
  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Private; instances come only from create.
   */
  private ServicesSupportFactory(Provider<Context> contextProvider,
      Provider<ChannelNotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override public ServicesSupport get() {
    // Creates a new ServicesSupport on each call; its constructor rejects a null from any of the
    // providers.
    return new ServicesSupport(contextProvider.get(), notificationBuilderProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ServicesSupportFactory create(Provider<Context> contextProvider,
      Provider<ChannelNotificationBuilderProvider> notificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ServicesSupportFactory(contextProvider, notificationBuilderProvider, notificationManagerProvider);
  }
}
