package unnamed;

/**
 * Builds a new IdleState on every get() call. It has no state store until setStateStore is called.
 */
public final class IdleStateProvider implements mdq<IdleState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public IdleStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final IdleState get() {
    return new IdleState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
