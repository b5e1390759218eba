/*
 * Dagger factory that builds a new CurrentUserIdProvider on each get(), wrapping the
 * ActiveAccountManager the injected provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUserIdProviderFactory implements Factory<CurrentUserIdProvider> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private CurrentUserIdProviderFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static CurrentUserIdProviderFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new CurrentUserIdProviderFactory(sessionProvider);
  }

  @Override
  public final CurrentUserIdProvider get() {
    // Nothing is cached here, so two calls give two wrappers, which share a manager only if the
    // provider returns the same one.
    return new CurrentUserIdProvider(sessionProvider.get());
  }
}
