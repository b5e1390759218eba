package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegacyAndroidModuleProvideSessionFunnelFactory implements Factory<SessionFunnel> {
  private final LegacyAndroidModule module;
  private final Provider<SessionFunnelImpl> sessionFunnelProvider;

    public LegacyAndroidModuleProvideSessionFunnelFactory(LegacyAndroidModule module, Provider<SessionFunnelImpl> sessionFunnelProvider) {
    this.module = module;
    this.sessionFunnelProvider = sessionFunnelProvider;
  }

  /**
   * Exposes the SessionFunnelImpl instance as SessionFunnel. A null from the provider throws
   * NullPointerException.
   */
  @Override
  public SessionFunnel get() {
    return Preconditions.checkNotNull(
        sessionFunnelProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
