/*
 * Dagger factory that creates a new AbortState on every get call, taking the deferred factory and
 * step dependencies from their providers at that moment, not when the factory itself is built.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AbortStateProvider implements Factory<AbortState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public AbortStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final AbortState get() {
    return new AbortState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
