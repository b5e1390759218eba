package unnamed;

import com.elrefen.deferred.Promise;

/**
 * switchTo hands the user id straight to the session's account switch.
 */
public final class UserRemover implements SwitchAccountUseCase {
  private final AccountManager2 session;

  public UserRemover(AccountManager2 session) {
    this.session = session;
  }

  @Override
  public final Promise<Void, SwitchResult, Void> switchTo(String userId) {
    return session.switchAccount(userId);
  }
}
