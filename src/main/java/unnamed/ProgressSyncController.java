/*
 * Uploads diagnostics behind a progress dialog and reports how the upload ended. The dialog is
 * cancelled once the promise settles either way. A success alert or an error alert is then shown,
 * depending on whether the promise resolved or failed.
 */
package unnamed;

import android.app.ProgressDialog;

import com.elrefen.deferred.Promise;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ProgressSyncController {
    private final FeedbackProvider feedbackProvider;
    private final UploadSource syncSource;

    public ProgressSyncController(FeedbackProvider feedbackProvider, UploadSource syncSource) {
        this.feedbackProvider = feedbackProvider;
        this.syncSource = syncSource;
    }

    public final void startSync() {
        // A new dialog is made on every startSync call, and only the onAlways handler captures it,
        // so that is the one place it is dismissed.
        ProgressDialog progressDialog = this.feedbackProvider.itemListDialog(2131821057).dialog;
        progressDialog.show();
        this.syncSource.uploadDiagnostics().onAlways((AlwaysCallbacks.Listener<Void, Exception>) (state, v, exception) -> dismissOnDone(progressDialog, state, v, exception)).onDone((DoneCallback) ((PromiseHandlers.Callback<Void>) t -> onSyncSuccess(t))).onFail((CatchCallback) ((CallbackFailure.FailListener2<Exception>) exception -> onSyncError(exception)));
    }

    private static void dismissOnDone(ProgressDialog progressDialog, Promise.State state, Void result, Exception exception) {
        progressDialog.cancel();
    }

    private void onSyncSuccess(Void result) {
        FeedbackProvider feedbackProvider = this.feedbackProvider;
        feedbackProvider.alertDialog(2131821056).show();
    }

    private void onSyncError(Exception exception) {
        FeedbackProvider feedbackProvider = this.feedbackProvider;
        feedbackProvider.alertDialog(2131821055).show();
    }
}
