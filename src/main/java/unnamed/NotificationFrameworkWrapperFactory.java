/*
 * Dagger factory that builds a notification framework wrapper from two injected providers. Nothing
 * is cached: each get call asks both providers again and returns a new wrapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.NotificationManager;

public final class NotificationFrameworkWrapperFactory implements Factory<NotificationFrameworkWrapper> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NotificationFrameworkWrapperFactory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NotificationFrameworkWrapper get() {
    return new NotificationFrameworkWrapper(
        notificationManagerProvider.get(), resourceProviderProvider.get());
  }
}
