/*
 * Holds the host activity and the logout collaborators that LogoutDialogCallback reads when the
 * user confirms or cancels a logout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class LogoutController {
    public final Activity activity;
    public final SettingsContextHolder sessionController;
    public final AccountsSource tracker;
    final LogoutHandlerFactory logoutHandlerFactory;
    final LogoutStatsClient logoutTracker;

    public LogoutController(
            Context context,
            SettingsContextHolder sessionController,
            AccountsSource tracker,
            LogoutHandlerFactory logoutHandlerFactory,
            LogoutStatsClient logoutTracker
    ) {
        // The cast requires the supplied Context to be an Activity; any other Context type throws
        // ClassCastException at construction.
        this.activity = (Activity) context;
        this.sessionController = sessionController;
        this.tracker = tracker;
        this.logoutHandlerFactory = logoutHandlerFactory;
        this.logoutTracker = logoutTracker;
    }
}
