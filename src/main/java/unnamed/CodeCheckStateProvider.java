package unnamed;

/**
 * Builds a new CodeCheckState on every get() call. It has no state store until setStateStore is
 * called.
 */
public final class CodeCheckStateProvider implements mdq<CodeCheckState> {
  private final mlg<DeferredFactory> deferredFactoryProvider;

  private final mlg<VerifyStateProvider> dependenciesProvider;

  public CodeCheckStateProvider(
      mlg<DeferredFactory> deferredFactoryProvider,
      mlg<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final CodeCheckState get() {
    return new CodeCheckState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
