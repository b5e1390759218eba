/*
 * Dagger factory that builds a fresh CodeCheckState per get, fetching the deferred factory and
 * step dependencies from the stored providers at call time and passing them in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CodeCheckStateProvider implements Factory<CodeCheckState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public CodeCheckStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final CodeCheckState get() {
    return new CodeCheckState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
