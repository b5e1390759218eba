package unnamed;

/**
 * Builds a new PhoneSubmitState on every get() call. It has no state store until setStateStore is
 * called.
 */
public final class PhoneSubmitStateProvider implements mdq<PhoneSubmitState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public PhoneSubmitStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final PhoneSubmitState get() {
    return new PhoneSubmitState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
