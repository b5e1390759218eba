/*
 * Forwards two broadcast actions to an optional listener: the in-process action calls
 * onLogoutInProcess and the completed action calls onLogoutCompleted. Broadcasts that arrive while
 * listener is null, or that carry any other action, are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class LogoutReceiver extends BroadcastReceiver {
  public LogoutReceiver.LogoutListener listener;

  @Override public final void onReceive(Context context, Intent intent) {
    if (this.listener != null) {
      switch (intent.getAction()) {
        case "com.elrefen.messenger.action.logout_in_process":
          this.listener.onLogoutInProcess();
          return;
        case "com.elrefen.messenger.action.login_completed":
          this.listener.onLogoutCompleted();
        default:
      }
    }
  }

  public interface LogoutListener {
    void onLogoutInProcess();

    void onLogoutCompleted();
  }
}
