/*
 * Dagger factory that returns a new IdleState each time get is called, obtaining its deferred
 * factory and step dependencies through the providers held since construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdleStateProvider implements Factory<IdleState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public IdleStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final IdleState get() {
    return new IdleState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
