/*
 * Dagger factory creating a fresh SessionResetter on every get(), bound to the
 * ActiveAccountManager that the injected provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionResetterFactory implements Factory<SessionResetter> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private SessionResetterFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionResetterFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new SessionResetterFactory(sessionProvider);
  }

  @Override
  public final SessionResetter get() {
    return new SessionResetter(sessionProvider.get());
  }
}
