package unnamed;

/**
 * Builds a new ResetCodeState on every get() call. It has no state store until setStateStore is
 * called.
 */
public final class ResetCodeStateProvider implements mdq<ResetCodeState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public ResetCodeStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final ResetCodeState get() {
    return new ResetCodeState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
