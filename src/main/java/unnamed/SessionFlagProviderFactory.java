/*
 * Dagger factory building a new SessionFlagProvider per get() from whichever ActiveAccountManager
 * the injected provider supplies; the wrapper holds no state beyond that reference.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFlagProviderFactory implements Factory<SessionFlagProvider> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private SessionFlagProviderFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionFlagProviderFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new SessionFlagProviderFactory(sessionProvider);
  }

  @Override
  public final SessionFlagProvider get() {
    return new SessionFlagProvider(sessionProvider.get());
  }
}
