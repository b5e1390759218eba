/*
 * Dagger factory returning a new UserAccountsSource per get(), wired to the ActiveAccountManager
 * that the injected provider hands out at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountsSourceFactory implements Factory<UserAccountsSource> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private UserAccountsSourceFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static UserAccountsSourceFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new UserAccountsSourceFactory(sessionProvider);
  }

  @Override
  public final UserAccountsSource get() {
    return new UserAccountsSource(sessionProvider.get());
  }
}
