package unnamed;

import android.content.DialogInterface;

import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

/** What the screens need to tell the user how creating a channel's group went. */
public class ChannelGroupCreationFeedbackProvider {
    public final FeedbackProvider feedbackProvider;
    public final ResourceProvider resourceProvider;

    @Inject
    public ChannelGroupCreationFeedbackProvider(FeedbackProvider feedbackProvider, ResourceProvider resourceProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
    }

    /** Closes the dialog it is set on. */
    public static final class OkClickListener implements DialogInterface.OnClickListener {
        public static final OkClickListener INSTANCE = new OkClickListener();

        private OkClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
