package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory producing a new PhoneSubmitState on every get; the two providers it holds are
 * asked for the deferred factory and step dependencies only at that point.
 */
public final class PhoneSubmitStateProvider implements Factory<PhoneSubmitState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  public PhoneSubmitStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final PhoneSubmitState get() {
    return new PhoneSubmitState(deferredFactoryProvider.get(), dependenciesProvider.get());
  }
}
