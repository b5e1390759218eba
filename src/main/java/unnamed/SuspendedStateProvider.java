package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that returns a new SuspendedState for each get call, taking the deferred factory
 * and step dependencies from its two providers at that time.
 */
public final class SuspendedStateProvider implements Factory<SuspendedState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public SuspendedStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final SuspendedState get() {
    return new SuspendedState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
