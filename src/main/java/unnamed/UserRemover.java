/*
 * Switches the active account by passing the user id to ActiveAccountManager.switchAccount and
 * returning its promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class UserRemover implements SwitchAccountUseCase {
  private final ActiveAccountManager session;

  public UserRemover(ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final Promise<Void, SwitchResult, Void> switchTo(String userId) {
    return session.switchAccount(userId);
  }
}
