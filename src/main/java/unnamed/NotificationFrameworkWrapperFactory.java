package unnamed;

import android.app.NotificationManager;

/**
 * Each get() builds a new wrapper from whatever both providers return at that moment. Nothing is
 * cached here.
 */
public final class NotificationFrameworkWrapperFactory implements mdq<NotificationFrameworkWrapper> {
  private final mlg<NotificationManager> notificationManagerProvider;

  private final mlg<ResourceProvider> resourceProviderProvider;

  public NotificationFrameworkWrapperFactory(
      mlg<NotificationManager> notificationManagerProvider,
      mlg<ResourceProvider> resourceProviderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NotificationFrameworkWrapper get() {
    return new NotificationFrameworkWrapper(
        notificationManagerProvider.get(), resourceProviderProvider.get());
  }
}
