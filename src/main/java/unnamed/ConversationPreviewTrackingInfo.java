package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

/** How a conversation is reported to analytics: its type and the type's event value. */
public final class ConversationPreviewTrackingInfo {
    public final ConversationsAnalyticsTracker.ConversationType conversationType;
    public final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue;

    public ConversationPreviewTrackingInfo(ConversationsAnalyticsTracker.ConversationType conversationType,
            ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        this.conversationType = conversationType;
        this.conversationTypeValue = conversationTypeValue;
    }
}
