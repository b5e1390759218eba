/*
 * Provides debug actions tied to one host Activity: signing in as another account by email, and
 * opening a log viewer filtered by a message. The email can be typed into a prompt or passed in
 * directly. Both sign-in paths show a progress dialog and call the login service. On success they
 * run the account-switched command, and the dialog is hidden whether login succeeds or fails. A
 * failure shows nothing beyond hiding the dialog.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.github.selvolia.lynx.LynxActivity;
import com.github.selvolia.lynx.LynxConfig;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class NetworkDebugActions {
    public final Activity activity;
    private final ImpersonationLogin loginService;
    private final AccountSwitchedCommand successAction;
    public final EnterpriseOnlyActionCommand navigator;
    private final FeedbackProvider feedbackProvider;

    public NetworkDebugActions(Activity activity, ImpersonationLogin loginService, AccountSwitchedCommand successAction, EnterpriseOnlyActionCommand navigator, FeedbackProvider feedbackProvider) {
        this.activity = activity;
        this.loginService = loginService;
        this.successAction = successAction;
        this.navigator = navigator;
        this.feedbackProvider = feedbackProvider;
    }

    public final void showPromptDialog() {
        // The progress dialog is built before the prompt and captured by the button callback, so
        // confirming shows this same instance.
        ProgressDialog progressDialog = this.feedbackProvider.itemListDialog(2131821216).dialog;
        EditText emailInput = new EditText(this.activity);
        this.feedbackProvider.alertDialogWithText("").setCustomView(emailInput).setPositiveButtonRes(2131821079, (dialog, which) -> onPromptConfirmed(emailInput, progressDialog, dialog, which)).show();
    }

    private void onPromptConfirmed(EditText editText, ProgressDialog progressDialog, DialogInterface dialog, int which) {
        // The text is taken as typed, with no trimming or format check, so an empty field is still
        // passed to login.
        String email = editText.getText().toString();
        progressDialog.show();
        this.loginService.login(email).onDone((DoneCallback) ((PromiseHandlers.Callback<Unit>) t -> onLoginSucceeded(progressDialog, t))).onFail((CatchCallback) ((CallbackFailure.FailListener2<ElrefenLoginError>) exception -> hideOnError(progressDialog, exception)));
    }

    private void runSuccessAction(Unit unit) {
        this.successAction.execute();
    }

    private static void hideOnError(ProgressDialog progressDialog, ElrefenLoginError elrefenLoginError) {
        progressDialog.hide();
    }

    public final void loginWithEmail(String userEmail) {
        ProgressDialog progressDialog = this.feedbackProvider.itemListDialog(2131821216).dialog;
        progressDialog.show();
        this.loginService.login(userEmail).onDone((DoneCallback) ((PromiseHandlers.Callback<Unit>) t -> onLoginSucceeded(progressDialog, t))).onFail((CatchCallback) ((CallbackFailure.FailListener2<ElrefenLoginError>) exception -> onLoginFailed(progressDialog, exception)));
    }

    /**
     * The success command runs before the dialog is hidden, so the dialog is still visible while
     * that command executes.
     */
    private void onLoginSucceeded(ProgressDialog progressDialog, Unit unit) {
        this.successAction.execute();
        progressDialog.hide();
    }

    private static void onLoginFailed(ProgressDialog progressDialog, ElrefenLoginError elrefenLoginError) {
        progressDialog.hide();
    }

    /**
     * Builds a Lynx config from the message, gets an Intent for it from LynxActivity.getIntent, and starts that
     * activity from the held activity.
     */
    public final void openLynxLog(String message) {
        LynxConfig builder = new LynxConfig();
        // Shows at most 4000 traces in the log viewer, filtered by the given message.
        builder.setMaxNumberOfTracesToShow(4000).setFilter(message);
        Intent lynxActivity = LynxActivity.getIntent(this.activity, builder);
        this.activity.startActivity(lynxActivity);
    }
}
