package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class ServicesSupportFactory implements mdq<ServicesSupport> {
  private final mlg<Context> contextProvider;
  private final mlg<NotificationBuilderProvider2> notificationBuilderProvider;
  private final mlg<NotificationManager> notificationManagerProvider;

  /**
   * Private; instances come only from create().
   */
  private ServicesSupportFactory(mlg<Context> contextProvider,
      mlg<NotificationBuilderProvider2> notificationBuilderProvider,
      mlg<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Builds a new ServicesSupport on every call, reading all three providers once in
   * constructor-argument order; nothing is cached here.
   */
  @Override public ServicesSupport get() {
    return new ServicesSupport(contextProvider.get(), notificationBuilderProvider.get(), notificationManagerProvider.get());
  }

  public static ServicesSupportFactory create(mlg<Context> contextProvider,
      mlg<NotificationBuilderProvider2> notificationBuilderProvider,
      mlg<NotificationManager> notificationManagerProvider) {
    return new ServicesSupportFactory(contextProvider, notificationBuilderProvider, notificationManagerProvider);
  }
}
