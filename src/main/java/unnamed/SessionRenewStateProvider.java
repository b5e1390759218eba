package unnamed;

/**
 * Builds a new SessionRenewState on every get() call. The five arguments follow its constructor
 * order: factory, dependencies, session service, listeners, verification store. The step has no
 * state store until setStateStore is called.
 */
public final class SessionRenewStateProvider implements mdq<SessionRenewState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  private final mlg<ChatTokenProvider> sessionServiceProvider;

  private final mlg<NativeCallMonitor> sessionListenersProvider;

  private final mlg<Syncable> verificationStoreProvider;

  public SessionRenewStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider,
      mlg<ChatTokenProvider> sessionServiceProvider,
      mlg<NativeCallMonitor> sessionListenersProvider,
      mlg<Syncable> verificationStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.sessionListenersProvider = sessionListenersProvider;
    this.verificationStoreProvider = verificationStoreProvider;
  }

  @Override
  public final SessionRenewState get() {
    return new SessionRenewState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        sessionServiceProvider.get(),
        sessionListenersProvider.get(),
        verificationStoreProvider.get());
  }
}
