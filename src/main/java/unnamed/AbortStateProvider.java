package unnamed;

/**
 * Builds a new AbortState on every get() call. It has no state store until setStateStore is
 * called.
 */
public final class AbortStateProvider implements mdq<AbortState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public AbortStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final AbortState get() {
    return new AbortState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
