/*
 * Builds and posts a chat notification for one request as a deferred task, then records a shown
 * event. showNotification stores the request in a field and starts the task. computeResult reads
 * that field and builds content from the title and body. It takes the notification id from the
 * Jid's hash, adds one primary READ action, sets the content and delete intents, posts the
 * notification and tracks SHOWN. Because the request is read from the field, showNotification has
 * to run before computeResult.
 */
package unnamed;

import android.app.PendingIntent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.interactivenotifications.model.Notification;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;

public final class ShowNotificationAction extends BaseDeferredTask implements NotificationShower {
    private ChatNotificationRequest request;
    private NotificationDependencies dependencies;

    public ShowNotificationAction(JobExecutor jobExecutor, DeferredFactory deferredFactory, NotificationDependencies dependencies) {
        super(jobExecutor, deferredFactory);
        this.dependencies = dependencies;
    }

    @Override
    public final Promise<Void, Exception, Void> showNotification(ChatNotificationRequest request) {
        this.request = request;
        // The request is stored before start() so that computeResult can read it.
        return super.start();
    }

    @Override
    public final Object computeResult() {
        NotificationDependencies dependencies = this.dependencies;
        ChatNotificationRequest request = this.request;
        NotificationComponents notificationComponents = dependencies.notificationComponents;
        NotificationBuildSteps.NotificationSpecBuilder builder = notificationComponents.notificationBuilderProvider.get().setContent(request.title, 2131231419, request.body).toSpecBuilder();
        // The id comes from the Jid's hash, so repeated requests for the same Jid reuse one
        // notification id.
        int hashCode = request.jid.hashCode();
        builder.setNotificationId(request.jid.hashCode());
        Integer notificationId = hashCode;
        ConversationId conversationId = request.conversationId;
        Jid jid = request.jid;
        String title = request.title;
        NotificationChannel channel = NotificationChannel.CHAT_INDIVIDUAL;
        // The channel is always CHAT_INDIVIDUAL, whatever the conversation kind.
        ChatNotification chatNotification = new ChatNotification(notificationId, conversationId, jid, title, channel);
        ItemBuckets itemBuckets = new ItemBuckets((byte) 0);
        DataToTrack.create();
        NotificationActionItems actionItems = notificationComponents.contextHolder;
        // The primary action's tracking data is tagged PRIMARY with the conversation id, and its
        // action is set to READ before the intent is created from it.
        DataToTrack openTrack = DataToTrack.forOrigin(DataToTrack.Origin.PRIMARY, request.conversationId);
        String string = actionItems.context.getString(2131821492);
        NotificationPendingIntents pendingIntents = actionItems.pendingIntents;
        int chatNotificationId = chatNotification.getId();
        ConversationId chatConversationId = chatNotification.conversationId;
        openTrack.action = DataToTrack.Action.READ;
        PendingIntent intent = pendingIntents.createPlaybackIntent(chatNotificationId, chatConversationId, openTrack);
        // This is the only action in the primary bucket, and that bucket is what setActions
        // receives.
        itemBuckets.addPrimary(new NotificationAction(2131231385, string, intent));
        NotificationBuildSteps.NotificationSpecBuilder withActions = builder.setActions(itemBuckets.primaryItems);
        NotificationPendingIntents secondaryPendingIntents = notificationComponents.secondaryActionFactory.pendingIntents;
        int secondaryId = chatNotification.getId();
        ConversationId secondaryConversationId = chatNotification.conversationId;
        // Unlike the primary action's tracking data, the content intent's has no origin, but it is
        // also marked READ.
        DataToTrack replyTrack = DataToTrack.create();
        replyTrack.action = DataToTrack.Action.READ;
        // The delete intent comes from the dismiss factory and is keyed by conversation id, not by
        // notification id.
        withActions.setContentIntent(secondaryPendingIntents.createPlaybackIntent(secondaryId, secondaryConversationId, replyTrack)).setDeleteIntent(notificationComponents.pendingIntentFactory.getDismissIntent(request.conversationId));
        Notification notification = builder.toBuildStep().build();
        // The notification is posted before the SHOWN event is tracked.
        dependencies.notificationManager.postNotification(notification);
        InteractiveNotificationStatsClient statsTracker = dependencies.statsTracker;
        DataToTrack shownTrack = DataToTrack.create();
        shownTrack.action = DataToTrack.Action.SHOWN;
        statsTracker.trackNotification(shownTrack);
        // The task's result is always null.
        return null;
    }
}
