package unnamed;

/**
 * Builds a new CancelState on every get() call. It has no state store until setStateStore is
 * called.
 */
public final class CancelStateProvider implements mdq<CancelState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public CancelStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final CancelState get() {
    return new CancelState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
