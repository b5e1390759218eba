/*
 * Handles a tap on a channel card. With a network connection it records a tap event and starts
 * creating the channel group in the background. Without one it shows a non-cancelable error dialog
 * naming the content brand, and it shows nothing when no brand is known.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class CreateChannelGroupActionCommand implements ActionCommand {
    private final CreateChannelGroup createChannelGroup;
    private final String channelId;
    private final NetworkStateChecker networkUtils;
    private final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
    private final ChannelGroupCreationFeedbackProvider channelGroupCreationFeedbackProvider;
    private final GetContentBrand getContentBrand;

    public CreateChannelGroupActionCommand(CreateChannelGroup createChannelGroup, String channelId, NetworkStateChecker networkUtils, ConversationsAnalyticsTracker conversationsAnalyticsTracker, ChannelGroupCreationFeedbackProvider channelGroupCreationFeedbackProvider, GetContentBrand getContentBrand) {
        this.createChannelGroup = createChannelGroup;
        this.channelId = channelId;
        this.networkUtils = networkUtils;
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
        this.channelGroupCreationFeedbackProvider = channelGroupCreationFeedbackProvider;
        this.getContentBrand = getContentBrand;
    }

    @Override
    public final void execute() {
        if (this.networkUtils.isConnected()) {
            ConversationsAnalyticsTracker tracker = this.conversationsAnalyticsTracker;
            String string = this.channelId;
            // The channel id is the event label; the other strings fix the category and action for
            // every tap.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("recents_conversations_content", "card_tap", string, null, 8);
            tracker.analytics.trackEvent(analyticsEvent);
            CreateChannelGroup createChannelGroup = this.createChannelGroup;
            Log.d("CREATE_CHANNEL", "Create channel process started for " + createChannelGroup.subject + ", instance = " + createChannelGroup);
            // The listener hears about the start before the request is built and posted, so it is
            // notified even if the background job later fails.
            createChannelGroup.createChannelGroupListener.onCreateChannelCreationStart(createChannelGroup.channelId);
            ChannelRoomSource request = new ChannelRoomSource(createChannelGroup.subject, createChannelGroup.userIdsToInvite, createChannelGroup.channelId);
            // The group is announced on appBus before the runnable is posted.
            createChannelGroup.appBus.onItemAdded(createChannelGroup);
            // The runnable receives both the group and the request, and it is queued through
            // jobDispatcher with the default job config instead of running on the caller's thread.
            createChannelGroup.jobDispatcher.postRunnable(JobConfig.DEFAULT, (Runnable)new GroupCreationRunnable(createChannelGroup, request));
            // Returning here keeps the offline dialog from also showing after a connected start.
            return;
        }
        // Offline with a null brand, the tap does nothing visible.
        String brand = this.getContentBrand.getBrand();
        if (brand != null) {
            ChannelGroupCreationFeedbackProvider provider = this.channelGroupCreationFeedbackProvider;
            String contentBrand = brand;
            FeedbackProvider feedbackProvider = provider.feedbackProvider;
            // The localized title is used as a format string with the brand as its argument.
            // setCancelable(false) means the dialog closes only through the OK button and its
            // shared listener.
            feedbackProvider.alertDialogWithText(String.format(provider.resourceProvider.getString(R.string.channel_group_creation_connectivity_error_title), contentBrand))
                    .setCancelable(false).setPositiveButtonRes(R.string.ok, (DialogInterface.OnClickListener) ChannelGroupCreationFeedbackProvider.OkClickListener.INSTANCE).show();
        }
    }
}
