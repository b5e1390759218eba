package unnamed;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

/** The switch-account tooltip over the settings tab: the activity it shows in and its tooltips' maker. */
public final class SettingsTooltip {
    public final Activity activity;
    public final FeedbackProvider feedbackProvider;

    public SettingsTooltip(Activity activity, FeedbackProvider feedbackProvider) {
        this.activity = activity;
        this.feedbackProvider = feedbackProvider;
    }
}
