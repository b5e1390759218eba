/*
 * Dagger factory creating a new UserLogoutAction per get(), bound to the ActiveAccountManager the
 * injected provider returns at call time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLogoutActionFactory implements Factory<UserLogoutAction> {
  private final Provider<ActiveAccountManager> sessionProvider;

  private UserLogoutActionFactory(final Provider<ActiveAccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static UserLogoutActionFactory create(final Provider<ActiveAccountManager> sessionProvider) {
    return new UserLogoutActionFactory(sessionProvider);
  }

  @Override
  public final UserLogoutAction get() {
    return new UserLogoutAction(sessionProvider.get());
  }
}
