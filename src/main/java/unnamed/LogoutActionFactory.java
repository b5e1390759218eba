/*
 * Dagger factory producing a new LogoutAction per get(), each bound to whatever
 * ActiveAccountManager the injected provider returns when get() is called.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutActionFactory implements Factory<LogoutAction> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private LogoutActionFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static LogoutActionFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new LogoutActionFactory(sessionProvider);
  }

  @Override
  public final LogoutAction get() {
    return new LogoutAction(sessionProvider.get());
  }
}
