package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.elrefen.ui.feedback.FeedbackProvider;

/** Tells that the invoice can't be saved without the storage permission, with a way to the app's settings. */
public final class InvoiceDownloadPermissionFeedback {
    public final FeedbackProvider feedbackProvider;
    private final Activity activity;

    public InvoiceDownloadPermissionFeedback(FeedbackProvider feedbackProvider, Activity activity) {
        this.feedbackProvider = feedbackProvider;
        this.activity = activity;
    }

    /** Opens the app's page in the system settings, where the permission is given. */
    public static final class SettingsClickListener implements View.OnClickListener {
        private final InvoiceDownloadPermissionFeedback feedback;

        public SettingsClickListener(InvoiceDownloadPermissionFeedback feedback) {
            this.feedback = feedback;
        }

        @Override
        public void onClick(View view) {
            Activity activity = feedback.activity;
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
