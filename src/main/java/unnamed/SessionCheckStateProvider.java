package unnamed;

/**
 * Builds a new SessionCheckState on every get() call. The returned step has no state store until
 * setStateStore is called on it.
 */
public final class SessionCheckStateProvider implements mdq<SessionCheckState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  private final mlg<ConnectedCheck> loginStateProvider;

  private final mlg<LogoutUseCase> logoutServiceProvider;

  public SessionCheckStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider,
      mlg<ConnectedCheck> loginStateProvider,
      mlg<LogoutUseCase> logoutServiceProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.loginStateProvider = loginStateProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  @Override
  public final SessionCheckState get() {
    // Arguments follow SessionCheckState's constructor order: factory, dependencies, login state,
    // logout service.
    return new SessionCheckState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        loginStateProvider.get(),
        logoutServiceProvider.get());
  }
}
