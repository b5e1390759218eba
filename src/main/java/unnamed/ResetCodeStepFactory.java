/*
 * Dependency-injection factory that creates a new ResetCodeStep on each get call, passing in the
 * deferred factory and the state provider from its providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetCodeStepFactory implements Factory<ResetCodeStep> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> stateProvider;

  public ResetCodeStepFactory(Provider<DeferredFactory> deferredFactoryProvider, Provider<VerifyStateProvider> stateProvider
      ) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override public ResetCodeStep get() {
    return new ResetCodeStep(deferredFactoryProvider.get(), stateProvider.get());
  }
}
