/*
 * Holds the shared logout use case and the success and failure commands, and pairs them with a
 * given activity to build a new LogoutHandler on each createLogoutHandler call.
 */
package unnamed;

import android.app.Activity;

public final class LogoutHandlerFactory {
    private final LogoutUseCase logoutService;
    private final RestartAppCommand onFailure;
    private final AccountSwitchedCommand onSuccess;

    public LogoutHandlerFactory(
            LogoutUseCase logoutService,
            RestartAppCommand onFailure,
            AccountSwitchedCommand onSuccess
    ) {
        this.logoutService = logoutService;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    public final LogoutHandler createLogoutHandler(Activity activity) {
        return new LogoutHandler(
                activity,
                this.logoutService,
                this.onFailure,
                this.onSuccess);
    }
}
