/*
 * Dagger factory returning a new CancelState per get call; both constructor arguments are fetched
 * from their providers only when get runs, so this factory holds providers, not instances.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelStateProvider implements Factory<CancelState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public CancelStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final CancelState get() {
    return new CancelState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
