package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CallbackTask per get(). The sync-services provider must supply the concrete
 * SetUpSyncServicesImpl, because the CallbackTask constructor requires that type.
 */
public final class CallbackTaskFactory implements Factory<CallbackTask> {
  private final Provider<SessionFunnel> sessionFunnelProvider;

  private final Provider<SetUpSyncServicesImpl> syncServicesProvider;

  private CallbackTaskFactory(Provider<SessionFunnel> sessionFunnelProvider,
      Provider<SetUpSyncServicesImpl> syncServicesProvider) {
    this.sessionFunnelProvider = sessionFunnelProvider;
    this.syncServicesProvider = syncServicesProvider;
  }

  /**
   * This is the sole entry point, since the constructor is private.
   */
  public static CallbackTaskFactory create(Provider<SessionFunnel> sessionFunnelProvider,
      Provider<SetUpSyncServicesImpl> syncServicesProvider) {
    return new CallbackTaskFactory(sessionFunnelProvider, syncServicesProvider);
  }

  @Override
  public CallbackTask get() {
    return new CallbackTask(sessionFunnelProvider.get(), syncServicesProvider.get());
  }
}
