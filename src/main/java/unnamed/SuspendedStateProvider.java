package unnamed;

/**
 * Builds a new SuspendedState on every get() call. It has no state store until setStateStore is
 * called.
 */
public final class SuspendedStateProvider implements mdq<SuspendedState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public SuspendedStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final SuspendedState get() {
    return new SuspendedState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
