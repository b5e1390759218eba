package unnamed;

/**
 * Builds a new ConfigCheckState on every get() call. The arguments follow its constructor order,
 * and the step has no state store until setStateStore is called.
 */
public final class ConfigCheckStateProvider implements mdq<ConfigCheckState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  private final mlg<BadgeTarget> configServiceProvider;

  public ConfigCheckStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider,
      mlg<BadgeTarget> configServiceProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public final ConfigCheckState get() {
    return new ConfigCheckState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        configServiceProvider.get());
  }
}
