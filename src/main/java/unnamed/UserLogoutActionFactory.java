package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new logout action over the session sessionProvider currently
 * returns.
 */
public final class UserLogoutActionFactory implements Factory<UserLogoutAction> {
  private final Provider<AccountManager2> sessionProvider;

  private UserLogoutActionFactory(final Provider<AccountManager2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static UserLogoutActionFactory create(final Provider<AccountManager2> sessionProvider) {
    return new UserLogoutActionFactory(sessionProvider);
  }

  @Override
  public final UserLogoutAction get() {
    return new UserLogoutAction(sessionProvider.get());
  }
}
