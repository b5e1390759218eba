/*
 * Bundles the statistics clients and trackers the conversation screen uses, along with tracking
 * data for the current open. Callers read most collaborators straight from public final fields.
 * initializeWithParams copies notification tracking data into two mutable fields. The read-state
 * updater stays private and is reached only through trackConversationOpened, which hands back that
 * updater's promise.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;

public final class ConversationPresentationStats {
    private final ConversationReadUpdater conversationOpenedTracker;
    public final ChatActionsStatisticsClient chatActionsStatisticsClient;
    public final PhotoUploadStatisticsClient photoUploadStatisticsClient;
    public final InteractiveNotificationStatsClient interactiveNotificationStatisticsClient;
    public final SupportConversationAnalyticsTracker supportConversationAnalyticsTracker;
    public final ConversationLoadTimeTracker conversationLoadTimeTracker;
    /**
     * Null until initializeWithParams runs.
     */
    public DataToTrack extraTrackWith;
    /**
     * Taken from the params' isMentioned flag, and false until initializeWithParams runs.
     */
    public boolean comingFromReplyOnChatNotificationForOneToOne;

    public ConversationPresentationStats(final ChatActionsStatisticsClient chatActionsStatisticsClient, final ConversationReadUpdater conversationOpenedTracker, final PhotoUploadStatisticsClient photoUploadStatisticsClient, final InteractiveNotificationStatsClient interactiveNotificationStatisticsClient, final SupportConversationAnalyticsTracker supportConversationAnalyticsTracker, final ConversationLoadTimeTracker conversationLoadTimeTracker) {
        this.chatActionsStatisticsClient = chatActionsStatisticsClient;
        this.conversationOpenedTracker = conversationOpenedTracker;
        this.photoUploadStatisticsClient = photoUploadStatisticsClient;
        this.interactiveNotificationStatisticsClient = interactiveNotificationStatisticsClient;
        this.supportConversationAnalyticsTracker = supportConversationAnalyticsTracker;
        this.conversationLoadTimeTracker = conversationLoadTimeTracker;
    }

    /**
     * Each call overwrites both fields, and a null params throws NullPointerException.
     */
    public final void initializeWithParams(final NotificationTrackingData params) {
        this.extraTrackWith = params.getDataToTrack();
        this.comingFromReplyOnChatNotificationForOneToOne = params.isMentioned();
    }

    /**
     * Opening is tracked by updating the read state, and the caller can observe success or an
     * Exception through the returned promise.
     */
    public final Promise<Void, Exception, Void> trackConversationOpened(final ConversationId conversationId) {
        return this.conversationOpenedTracker.updateReadState(conversationId);
    }
}
