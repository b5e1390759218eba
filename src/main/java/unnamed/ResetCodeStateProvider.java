package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a ResetCodeState on each get, asking its two held providers for the
 * deferred factory and step dependencies at call time rather than at construction.
 */
public final class ResetCodeStateProvider implements Factory<ResetCodeState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public ResetCodeStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final ResetCodeState get() {
    return new ResetCodeState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
