/*
 * Groups notification actions into ItemBuckets for ChatNotificationBuilder: primary items become
 * action buttons and secondary items become wearable pages. Single actions come from
 * NotificationActionItems. The PTT listen action and the content intent are built here from
 * pending-intent helpers. Each action is tagged with a DataToTrack whose origin and action record
 * which control was used.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;

public final class ConversationNotificationActions
{
    public final NotificationPendingIntents pendingIntents;
    final NotificationActionItems actions;

    public ConversationNotificationActions(NotificationActionItems actions,
                                           NotificationPendingIntents pendingIntents)
    {
        this.actions = actions;
        this.pendingIntents = pendingIntents;
    }

    /**
     * A reply button plus the wearable reply with its canned answers.
     */
    ItemBuckets buildReplyActions(ChatNotification notification)
    {
        ItemBuckets buckets = new ItemBuckets();

        buckets.addPrimary(actions.replyAction(notification, DataToTrack.create(DataToTrack.Origin.PRIMARY, notification.conversationId)));
        buckets.addSecondary(actions.wearableReplyAction(notification));

        return buckets;
    }

    /**
     * Only a read button, with no wearable page.
     */
    ItemBuckets buildReadActions(ChatNotification notification)
    {
        ItemBuckets buckets = new ItemBuckets();

        buckets.addPrimary(actions.readAction(notification, DataToTrack.create(DataToTrack.Origin.PRIMARY, notification.conversationId)));

        return buckets;
    }

    /**
     * Voice-message variant: a reply tagged SECONDARY, then a listen button tagged PRIMARY with
     * action LISTEN_PTT.
     */
    ItemBuckets buildPttActions(ChatNotification notification)
    {
        ItemBuckets buckets = new ItemBuckets();

        buckets.addPrimary(actions.replyAction(notification, DataToTrack.create(DataToTrack.Origin.SECONDARY, notification.conversationId)));

        DataToTrack data = DataToTrack.create(DataToTrack.Origin.PRIMARY, notification.conversationId);
        data.action = DataToTrack.Action.LISTEN_PTT;
        String title = actions.context.getString(R.string.listen);
        // Takes the pending-intent helper held by NotificationActionItems, not this class's own
        // pendingIntents field.
        NotificationPendingIntents intents = actions.pendingIntents;
        int id = notification.getId();
        ConversationId conversationId = notification.conversationId;
        ChatActivityIntentBuilder navigator = intents.createConversationBuilder(id, conversationId);
        Intent intent = navigator.intent;
        // Opening the conversation plays the voice message right away
        intent.putExtra("extra_needs_autoplay", true);
        // The request code is the conversation's hashCode, as in the activity intents of
        // NotificationPendingIntents, so all of them use one request code per conversation.
        PendingIntent pendingIntent = intents.createActivityPendingIntent(navigator.setDataToTrack(data).build(), conversationId.hashCode());
        buckets.addPrimary(new NotificationAction(R.drawable.ic_action_play_notificaciones_material, title, pendingIntent));

        return buckets;
    }

    /**
     * Intent for tapping the notification body, tracked with origin MAIN and action READ.
     */
    PendingIntent createReadPendingIntent(ChatNotification notification)
    {
        DataToTrack data = DataToTrack.create(DataToTrack.Origin.MAIN, notification.conversationId);
        data.action = DataToTrack.Action.READ;
        return pendingIntents.createOpenConversationIntent(notification.getId(), notification.conversationId, data);
    }

    /**
     * True when getCount() is under 7: a count of 6 gives true and a count of 7 gives false.
     */
    static boolean isBelowVersionSeven(ChatNotification notification)
    {
        return notification.getCount() < 7;
    }
}
