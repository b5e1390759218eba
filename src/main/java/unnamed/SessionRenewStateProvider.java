package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SessionRenewState that, on each get, requests the deferred factory, step
 * dependencies, session service, data-state monitor and verification store from its five providers
 * and builds the step with them.
 */
public final class SessionRenewStateProvider implements Factory<SessionRenewState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  private final Provider<ChatTokenProvider> sessionServiceProvider;

  private final Provider<NativeCallMonitor> sessionListenersProvider;

  private final Provider<Syncable> verificationStoreProvider;

  public SessionRenewStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider,
      Provider<ChatTokenProvider> sessionServiceProvider,
      Provider<NativeCallMonitor> sessionListenersProvider,
      Provider<Syncable> verificationStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.sessionListenersProvider = sessionListenersProvider;
    this.verificationStoreProvider = verificationStoreProvider;
  }

  @Override
  public final SessionRenewState get() {
    // The order follows the SessionRenewState constructor; the five argument types all differ, so
    // a reordering would not compile.
    return new SessionRenewState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        sessionServiceProvider.get(),
        sessionListenersProvider.get(),
        verificationStoreProvider.get());
  }
}
