/*
 * Adapts ActiveAccountManager.logoutWithCallback to the logout use case, passing the reason
 * through and returning the manager's promise, whose failure type is Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

public final class LogoutAction implements LogoutActionUseCase {
  private ActiveAccountManager session;

  public LogoutAction(final ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final Promise<Void, Exception, Void> logout(LogoutReason reason) {
    return session.logoutWithCallback(reason);
  }
}
