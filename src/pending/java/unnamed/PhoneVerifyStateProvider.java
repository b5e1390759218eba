/*
 * Dagger factory for PhoneVerifyState that, on each get, takes one value from each of its four
 * providers (the deferred factory, step dependencies, config service and logout use case) and
 * passes them in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneVerifyStateProvider implements Factory<PhoneVerifyState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  private final Provider<BadgeTarget> configServiceProvider;

  private final Provider<LogoutUseCase> logoutServiceProvider;

  /**
   * Stores the providers only; they are first queried when get runs.
   */
  public PhoneVerifyStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider,
      Provider<BadgeTarget> configServiceProvider,
      Provider<LogoutUseCase> logoutServiceProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.configServiceProvider = configServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  @Override
  public final PhoneVerifyState get() {
    return new PhoneVerifyState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        configServiceProvider.get(),
        logoutServiceProvider.get());
  }
}
