/*
 * Dagger factory that holds both CallbackTask dependencies as providers and resolves them only
 * inside get(). Each call asks both providers again, so every CallbackTask is new.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CallbackTask per get(), with the SetUpSyncServices that the sync-services provider
 * supplies.
 */
public final class CallbackTaskFactory implements Factory<CallbackTask> {
  private final Provider<SessionFunnel> sessionFunnelProvider;

  private final Provider<SetUpSyncServices> syncServicesProvider;

  private CallbackTaskFactory(Provider<SessionFunnel> sessionFunnelProvider,
      Provider<SetUpSyncServices> syncServicesProvider) {
    this.sessionFunnelProvider = sessionFunnelProvider;
    this.syncServicesProvider = syncServicesProvider;
  }

  /**
   * Only way to obtain the factory, since the constructor is private; it stores the providers
   * without calling them.
   */
  public static CallbackTaskFactory create(Provider<SessionFunnel> sessionFunnelProvider,
      Provider<SetUpSyncServices> syncServicesProvider) {
    return new CallbackTaskFactory(sessionFunnelProvider, syncServicesProvider);
  }

  @Override
  public CallbackTask get() {
    // The session funnel is requested before the sync services, in constructor argument order.
    return new CallbackTask(sessionFunnelProvider.get(), syncServicesProvider.get());
  }
}
