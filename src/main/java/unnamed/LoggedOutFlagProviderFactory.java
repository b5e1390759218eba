/*
 * Dagger factory that creates a new LoggedOutFlagProvider per get() from the current
 * ActiveAccountManager; it sits in the same package, which the provider's package-private
 * constructor requires.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedOutFlagProviderFactory implements Factory<LoggedOutFlagProvider> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private LoggedOutFlagProviderFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static LoggedOutFlagProviderFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new LoggedOutFlagProviderFactory(sessionProvider);
  }

  @Override
  public final LoggedOutFlagProvider get() {
    return new LoggedOutFlagProvider(sessionProvider.get());
  }
}
