package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new resetter over the session sessionProvider currently
 * returns.
 */
public final class SessionResetterFactory implements Factory<SessionResetter> {
  private final Provider<AccountManager2> sessionProvider;

  private SessionResetterFactory(final Provider<AccountManager2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionResetterFactory create(final Provider<AccountManager2> sessionProvider) {
    return new SessionResetterFactory(sessionProvider);
  }

  @Override
  public final SessionResetter get() {
    return new SessionResetter(sessionProvider.get());
  }
}
