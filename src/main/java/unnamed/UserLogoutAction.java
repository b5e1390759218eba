/*
 * Offers two exits through the ActiveAccountManager: logout forwards the reason to the manager,
 * while execute wipes one user's local data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

public final class UserLogoutAction implements LogoutUseCase {
  private final ActiveAccountManager session;

  public UserLogoutAction(ActiveAccountManager session) {
    this.session = session;
  }

  @Override
  public final Promise<Void, SwitchResult, Void> logout(LogoutReason reason) {
    return session.logout(reason);
  }

  @Override
  public final void execute(String userId) {
    ActiveAccountManager session = this.session;
    session.storage.removeAccount(userId);
    DeleteDatabaseTask databaseTask = session.logoutHandler.get().databaseTask;
    // A null userId throws here, before the database or the preferences are touched.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userId, "userId");
    databaseTask.context.deleteDatabase("messenger" + userId + ".db");
    session.accountIdResolver.getPreferences(userId).edit().clear().apply();
  }
}
