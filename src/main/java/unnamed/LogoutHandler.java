/*
 * Runs a logout on behalf of an activity host. It tells the host that logout started, then calls
 * the logout use case. On success it runs the account-switched command and then tells the host
 * that logout finished. On failure it runs the restart command unless the result says the failure
 * was already handled.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.statistics.analytics.LogoutReason;

public final class LogoutHandler {
    private final BaseActivity activityHost;
    private final LogoutUseCase logoutService;
    private final RestartAppCommand onFailure;
    private final AccountSwitchedCommand onSuccess;

    LogoutHandler(
            Activity activity,
            LogoutUseCase logoutService,
            RestartAppCommand onFailure,
            AccountSwitchedCommand onSuccess
    ) {
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        this.activityHost = (BaseActivity) activity;
        this.logoutService = logoutService;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    public final void logout(LogoutReason reason) {
        activityHost.onLogoutStarted();
        LogoutHandler handler = this;
        this.logoutService.logout(reason).onDone(v -> { handler.onLogoutSucceeded(v);}).onFail((result -> { handler.handleLogoutResult(result);}));
    }

    private void onLogoutSucceeded(Void v) {
        // The command runs before onLogoutFinished, so the host is notified only after the switch
        // action has been issued.
        onSuccess.execute();
        activityHost.onLogoutFinished();
    }

    private void handleLogoutResult(SwitchResult result) {
        if (!result.handled) {
            onFailure.execute();
        }
    }
}
