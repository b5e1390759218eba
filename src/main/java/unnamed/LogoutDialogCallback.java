/*
 * Takes the account list delivered as a promise result and shows a non-cancelable logout
 * confirmation dialog. When there is more than one account and one is active, the dialog text
 * names that account. Confirming records a "logout" action and runs a freshly built LogoutHandler
 * with reason USER_INTERACTION. Declining records a "cancel" action.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.app.Activity;
import android.content.DialogInterface;

import com.annimon.stream.Optional;
import com.elrefen.statistics.analytics.LogoutReason;

import java.util.List;

public final class LogoutDialogCallback extends PromiseHandlers.Handler2 {
    final LogoutController controller;

    public LogoutDialogCallback(LogoutController controller, Activity activity) {
        super(activity);
        this.controller = controller;
    }

    @Override
    public final void onResult(Object o1) {
        String title;
        String message;
        // The result is cast unchecked; a non-list result fails here with ClassCastException.
        List<UserAccount> accounts = (List<UserAccount>) o1;
        title = controller.activity.getString(2131821854);
        message = controller.activity.getString(2131821852);
        // With a single account the generic strings stay. For example, three accounts with the
        // second one active switch to the account-specific title, and the message includes the
        // second account's name.
        if (accounts.size() > 1) {
            // If several accounts are flagged active, only the first one in list order is named.
            Optional<UserAccount> selectedAccount = Stream.of(accounts).filter(UserAccount::isActive).findFirst();
            if (selectedAccount.isPresent()) {
                title = controller.activity.getString(2131821855);
                message = controller.activity.getString(2131821853, selectedAccount.get().name);
            }
        }
        LogoutDialogCallback callback = this;
        new AlertDialog.Builder(controller.activity).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(2131821851, (dialog, which) -> {
            callback.onLogoutConfirmed(dialog, which);
        }).setNegativeButton(2131820761, (dialog, which) -> {
            callback.onLogoutCancelled(dialog, which);
        }).setOnCancelListener((DialogInterface.OnCancelListener) dialog -> {
            onDismiss(dialog);
        }).show();
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        controller.logoutTracker.trackAction("logout");
        LogoutController controller1 = controller;
        // A new handler is built for each confirmation and bound to the controller's activity,
        // which LogoutHandler then casts to BaseActivity.
        LogoutHandler logoutHandler = controller1.logoutHandlerFactory.createLogoutHandler(controller1.activity);
        logoutHandler.logout(LogoutReason.USER_INTERACTION);
    }

    private void onLogoutCancelled(DialogInterface dialog, int which) {
        controller.logoutTracker.trackAction("cancel");
    }

    private static void onDismiss(DialogInterface dialog) {}
}
