/*
 * Runs one call action after the runtime permissions it needs are granted, or else shows a
 * snackbar asking for them with a button that opens the app settings. requestPermissions stores
 * the action and starts the request through the permission helper; the answer then arrives through
 * handlePermissionsAnswer, or through resume when the host screen received it. Both paths clear
 * the stored action, so it runs at most once per request, and every method touching it is
 * synchronized on this instance. When the snackbar is dismissed, an activity that implements
 * DialogInterface.OnDismissListener is told.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.annimon.stream.Optional;
import com.google.android.material.snackbar.Snackbar;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

public abstract class CallsPermissionsController {

    private final Activity activity;
    /**
     * Non-null exactly while a request awaits its answer; a second requestPermissions before that
     * answer replaces it, and the earlier action never runs.
     */
    private ActionCommand actionCommand;
    public final PermissionRequest permissionsHelper;
    private final FeedbackProvider feedbackProvider;
    private final CallsNavigator navigator;

    public CallsPermissionsController(Activity activity,
                                      PermissionRequest permissionsHelper,
                                      FeedbackProvider feedbackProvider,
                                      CallsNavigator navigator) {
        this.activity = activity;
        this.permissionsHelper = permissionsHelper;
        this.feedbackProvider = feedbackProvider;
        this.navigator = navigator;
    }

    public final synchronized void requestPermissions(ActionCommand actionCommand) {
        this.actionCommand = actionCommand;
        permissionsHelper.requestAfterRationale(activity);
    }

    public final synchronized void handlePermissionsAnswer(int[] permissionsResult) {
        Logger.i("AbstractCallsPermissionsController", "onPermissionsAnswered");
        // An answer with nothing waiting, such as a repeated one, is only logged.
        if (actionCommand != null) {
            if (permissionsHelper.handleResult(permissionsResult)) {
                Logger.i("AbstractCallsPermissionsController", "onPermissionsAnswered --> granted");
                actionCommand.execute();
            } else {
                Logger.i("AbstractCallsPermissionsController", "onPermissionsAnswered --> not granted");
                showPermissionsFeedback();
            }
            // Cleared on both outcomes so a later answer cannot run the same action again.
            actionCommand= null;
        } else {
            Logger.e("AbstractCallsPermissionsController", "onPermissionsAnswered --> ActionCommand is null");
        }
    }

    /** A call waits for its permissions to be answered. */
    public final synchronized boolean isPending() {
        return actionCommand != null;
    }

    /**
     * The answer reached the host screen instead: the waiting call runs if its permissions are
     * granted now, else the feedback shows; either way it waits no more.
     */
    public final synchronized void resume() {
        // Precondition: isPending() is true, since the granted branch runs the action without a
        // null check.
        if (permissionsHelper.isGranted()) {
            actionCommand.execute();
        } else {
            showPermissionsFeedback();
        }
        actionCommand = null;
    }

    private void showPermissionsFeedback() {
        Logger.i("AbstractCallsPermissionsController", "showPermissionsFeedback: " + activity.getClass()
                .getSimpleName());
        int messageResId = R.string.voip_calls_snackbar_permissions_required_message;
        // An activity exposing its own root view gets the snackbar posted to that view's queue, so
        // it appears on the UI thread after pending work; other activities show it at once on
        // their content view.
        if (activity instanceof SnackbarViewProvider) {
            View snackbarView = ((SnackbarViewProvider) activity).getRootView();
            Runnable showFeedbackTask = () -> showFeedback(messageResId, snackbarView);
            snackbarView.post(showFeedbackTask);
        } else {
            View parentView = activity.findViewById(android.R.id.content);
            showSnackbar(messageResId, parentView);
        }
    }

    private void showFeedback(int messageResId, View parentView) {
        showSnackbar(messageResId, parentView);
    }

    private void showSnackbar(int messageResId, View parentView) {
        int settingsBtnTextId = R.string.voip_calls_snackbar_permissions_required_settings_button;
        SnackbarBuilder snackbarBuilder =
                feedbackProvider.snackbar(parentView, messageResId)
                        .setActionRes(settingsBtnTextId, this::openCallsSettings);
        // The callback is set before showInfo so the dismissal notice is attached when the
        // snackbar appears.
        snackbarBuilder.callback = createSnackbarCallback(activity);
        snackbarBuilder.showInfo();
    }

    private void openCallsSettings(View v) {
        CallsNavigator.openAppSettings(activity);
    }

    private Snackbar.Callback createSnackbarCallback(Activity activity) {
        return new Snackbar.Callback() {
            @Override
            public final void onDismissed(Snackbar snackbar, int event) {
                Optional<DialogInterface.OnDismissListener> maybeDismissListener;
                if (activity instanceof DialogInterface.OnDismissListener) {
                    maybeDismissListener = Optional.of((DialogInterface.OnDismissListener) activity);
                } else {
                    maybeDismissListener = Optional.empty();
                }
                if (maybeDismissListener.isPresent()) {
                    // No dialog exists here, so the listener receives null as its DialogInterface.
                    maybeDismissListener.get()
                            .onDismiss(null);
                }
            }
        };
    }
}
