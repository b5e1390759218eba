/*
 * Dagger factory for SessionCheckState that, per get, draws the deferred factory, step
 * dependencies, login check and logout use case from its four providers and passes them in that
 * order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionCheckStateProvider implements Factory<SessionCheckState> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<VerifyStateProvider> dependenciesProvider;

  private final Provider<ConnectedCheck> loginStateProvider;

  private final Provider<LogoutUseCase> logoutServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs, so each step receives whatever
   * the providers return at that moment.
   */
  public SessionCheckStateProvider(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<VerifyStateProvider> dependenciesProvider,
      Provider<ConnectedCheck> loginStateProvider,
      Provider<LogoutUseCase> logoutServiceProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.loginStateProvider = loginStateProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  @Override
  public final SessionCheckState get() {
    return new SessionCheckState(
        deferredFactoryProvider.get(),
        dependenciesProvider.get(),
        loginStateProvider.get(),
        logoutServiceProvider.get());
  }
}
