/*
 * A Dagger factory for PushNotificationBinder. Every get call builds a new binder and asks both
 * providers for their current values, so whether those dependencies are shared depends on how the
 * providers hand them out.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushNotificationBinderFactory implements Factory<PushNotificationBinder> {
  private final Provider<NotificationResourcesProvider> notificationResourcesProviderFactory;

  private final Provider<NotificationBuilderProvider> notificationBuilderProviderFactory;

  public PushNotificationBinderFactory(
      Provider<NotificationResourcesProvider> notificationResourcesProviderFactory,
      Provider<NotificationBuilderProvider> notificationBuilderProviderFactory) {
    this.notificationResourcesProviderFactory = notificationResourcesProviderFactory;
    this.notificationBuilderProviderFactory = notificationBuilderProviderFactory;
  }

  @Override
  public PushNotificationBinder get() {
    // The arguments follow the constructor's order: the resources provider first, then the builder
    // provider.
    return new PushNotificationBinder(
        notificationResourcesProviderFactory.get(), notificationBuilderProviderFactory.get());
  }
}
