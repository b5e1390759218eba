package unnamed;

/**
 * Builds a new PhoneVerifyState on every get() call. The four values are passed in constructor
 * order, so this must change whenever that constructor's parameter order changes.
 */
public final class PhoneVerifyStateProvider implements mdq<PhoneVerifyState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  private final mlg<BadgeTarget> configServiceProvider;

  private final mlg<LogoutUseCase> logoutServiceProvider;

  public PhoneVerifyStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider,
      mlg<BadgeTarget> configServiceProvider,
      mlg<LogoutUseCase> logoutServiceProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.configServiceProvider = configServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  @Override
  public final PhoneVerifyState get() {
    return new PhoneVerifyState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        configServiceProvider.get(),
        logoutServiceProvider.get());
  }
}
