/*
 * Wraps an action command together with a chat analytics tracker, and records an avatar-tap event
 * tagged with the conversation's type and type value. The constructor hands the tracker and the
 * command to the superclass and keeps the two conversation fields, which track() reads later to
 * build the event.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class AvatarTelcoProfileTrackedAction extends ActionCommandWithTracking<ChatAnalyticsTracker, ActionCommand> {
    /**
     * Both conversation fields are fixed at construction, so every event from one instance carries
     * the same pair.
     */
    private final ConversationsAnalyticsTracker.ConversationType conversationType;
    private final ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue;
    
    // Reports the tap on the avatar in the conversation screen.
    @Override
    public final void track() {
        ChatAnalyticsTracker tracker = this.analyticsTracker;
        tracker.analytics.trackEvent(ChatAnalyticsTracker.createEvent("conversation", "tap_avatar",
            conversationType, conversationTypeValue));
    }
    
    public AvatarTelcoProfileTrackedAction(ChatAnalyticsTracker chatAnalyticsTracker,
    ActionCommand actionCommand,
    ConversationsAnalyticsTracker.ConversationType conversationType,
    ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
        super(chatAnalyticsTracker, actionCommand);
        this.conversationType = conversationType;
        this.conversationTypeValue = conversationTypeValue;
    }
}
