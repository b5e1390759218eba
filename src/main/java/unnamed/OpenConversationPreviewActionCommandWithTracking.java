/*
 * Sends analytics for opening a conversation from the recents list. The wrapped ActionCommand and
 * the tracker go to ActionCommandWithTracking, and track() decides which events fire based on the
 * conversation type and whether the open came from a row.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class OpenConversationPreviewActionCommandWithTracking extends ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand> {
    private final boolean isFromRow;
    private final ConversationPreviewPresentationModel conversationPreviewPresentationModel;
    private final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
    private final SupportConversationAnalyticsTracker supportConversationAnalyticsTracker;

    public OpenConversationPreviewActionCommandWithTracking(boolean isFromRow, ConversationPreviewPresentationModel conversationPreviewPresentationModel, ActionCommand actionCommand, ConversationsAnalyticsTracker conversationsAnalyticsTracker, SupportConversationAnalyticsTracker supportConversationAnalyticsTracker) {
        super(conversationsAnalyticsTracker, actionCommand);
        this.isFromRow = isFromRow;
        this.conversationPreviewPresentationModel = conversationPreviewPresentationModel;
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
        this.supportConversationAnalyticsTracker = supportConversationAnalyticsTracker;
    }

    @Override
    public final void track() {
        // Support chats fire a single support event and return early, so none of the conversation
        // tracking below runs for them.
        if (this.conversationPreviewPresentationModel.type == ConversationType.SUPPORT_CHAT) {
            supportConversationAnalyticsTracker.analytics.track(new AnalyticsEvent("support", "open_conversation", "from_recents", null, 8));
            return;
        }
        // isFromRow selects trackOpenFromRow; otherwise trackOpen is used with the same type,
        // value and source.
        if (this.isFromRow) {
            ConversationsAnalyticsTracker tracker = this.conversationsAnalyticsTracker;
            ConversationsAnalyticsTracker.ConversationType conversationType = this.conversationPreviewPresentationModel.analyticsInfo.conversationType;
            ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue = this.conversationPreviewPresentationModel.analyticsInfo.conversationTypeValue;
            tracker.trackOpenFromRow(conversationType, conversationTypeValue, "recents_conversations");
            // Channel groups get a second row event with the content source and a null type value.
            // For example, a row tap on a channel group calls trackOpenFromRow(CHANNEL_GROUP,
            // value, "recents_conversations") and then trackOpenFromRow(CHANNEL_GROUP, null,
            // "recents_conversations_content").
            if (conversationType == ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP) {
                tracker.trackOpenFromRow(conversationType, null, "recents_conversations_content");
                return;
            }
            return;
        }
        ConversationsAnalyticsTracker tracker2 = this.conversationsAnalyticsTracker;
        ConversationsAnalyticsTracker.ConversationType conversationType2 = this.conversationPreviewPresentationModel.analyticsInfo.conversationType;
        ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue2 = this.conversationPreviewPresentationModel.analyticsInfo.conversationTypeValue;
        tracker2.trackOpen(conversationType2, conversationTypeValue2, "recents_conversations");
        // In the non-row path the second channel-group event keeps the real type value instead of
        // null.
        if (conversationType2 == ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP) {
            tracker2.trackOpen(conversationType2, conversationTypeValue2, "recents_conversations_content");
        }
    }
}
