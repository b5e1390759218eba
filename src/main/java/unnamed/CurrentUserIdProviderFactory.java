package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() makes a new provider wrapping the session that sessionProvider
 * returns at that time.
 */
public final class CurrentUserIdProviderFactory implements Factory<CurrentUserIdProvider> {
  private final Provider<AccountManager2> sessionProvider;

  private CurrentUserIdProviderFactory(final Provider<AccountManager2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static CurrentUserIdProviderFactory create(final Provider<AccountManager2> sessionProvider) {
    return new CurrentUserIdProviderFactory(sessionProvider);
  }

  @Override
  public final CurrentUserIdProvider get() {
    return new CurrentUserIdProvider(sessionProvider.get());
  }
}
