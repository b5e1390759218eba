/*
 * Dagger factory that builds a new SupportRtNotificationsListenerImpl on each get call, pulling a
 * presenter and a tracker from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportRtNotificationsListenerImpl_Factory implements Factory<SupportRtNotificationsListenerImpl> {
  private final Provider<SupportChatPresenter> presenterProvider;

  private final Provider<SupportConversationAnalyticsTracker> trackerProvider;

  private SupportRtNotificationsListenerImpl_Factory(
      Provider<SupportChatPresenter> presenterProvider,
      Provider<SupportConversationAnalyticsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SupportRtNotificationsListenerImpl get() {
    return new SupportRtNotificationsListenerImpl(presenterProvider.get(), trackerProvider.get());
  }

  /**
   * This is the only way to obtain the factory because the constructor is private; the providers
   * are stored and are not resolved until get runs.
   */
  public static SupportRtNotificationsListenerImpl_Factory create(
      Provider<SupportChatPresenter> presenterProvider,
      Provider<SupportConversationAnalyticsTracker> trackerProvider) {
    return new SupportRtNotificationsListenerImpl_Factory(presenterProvider, trackerProvider);
  }
}
