/*
 * Builds single NotificationAction objects from string and drawable resources and
 * NotificationPendingIntents: reply, read, mute, and a wearable reply with canned answers. Each
 * method that takes a DataToTrack writes its own action kind into it before building the pending
 * intent. The caller's DataToTrack is therefore changed in place, so one object should not be
 * shared between two actions.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;

public final class NotificationActionItems
{
    public final Context context;
    public final NotificationPendingIntents pendingIntents;

    public NotificationActionItems(Context context,
                                   NotificationPendingIntents pendingIntents)
    {
        this.pendingIntents = pendingIntents;
        this.context = context;
    }

    /**
     * Reply opens the conversation activity through createReplyIntent, using the notification's
     * own id and its conversation id.
     */
    final NotificationAction replyAction(ChatNotification notification, DataToTrack data)
    {
        String title = context.getString(R.string.action_reply);
        int id = notification.getId();
        ConversationId conversationId = notification.conversationId;
        // Set before createReplyIntent, which hands data to the intent builder.
        data.action = DataToTrack.Action.REPLY;
        PendingIntent pendingIntent = pendingIntents.createReplyIntent(id, conversationId, data);
        return new NotificationAction(R.drawable.ic_action_responder_notificaciones_material, title, pendingIntent);
    }

    final NotificationAction readAction(ChatNotification notification, DataToTrack data)
    {
        String title = context.getString(R.string.action_read);
        int id = notification.getId();
        ConversationId conversationId = notification.conversationId;
        data.action = DataToTrack.Action.READ;
        PendingIntent pendingIntent = pendingIntents.createOpenConversationIntent(id, conversationId, data);
        return new NotificationAction(R.drawable.ic_action_leer_notificaciones_material, title, pendingIntent);
    }

    /**
     * This three-argument overload builds the mute action, a broadcast to MuteBroadcastReceiver
     * carrying origin. Unlike reply and read, it needs no notification id.
     */
    final NotificationAction replyAction(ChatNotification notification, DataToTrack data, MuteOrigin origin)
    {
        String title = context.getString(R.string.action_mute);
        ConversationId conversationId = notification.conversationId;
        data.action = DataToTrack.Action.MUTE;
        PendingIntent pendingIntent = pendingIntents.createMuteIntent(conversationId, data, origin);
        return new NotificationAction(R.drawable.ic_action_mute_notificaciones_material, title, pendingIntent);
    }

    /**
     * A reply action aimed at WearableChatNotificationsReceiver, with a RemoteInput whose answer
     * arrives under the key extra_quick_reply.
     */
    final NotificationAction wearableReplyAction(ChatNotification notification)
    {
        final NotificationAction replyAction = new NotificationAction(R.drawable.ic_action_responder_notificaciones_material,
                context.getString(R.string.action_reply),
                pendingIntents.createWearableIntent(notification.conversationId));

        // Six canned answers are offered as choices, and free-form input stays allowed, so a typed
        // or spoken reply is accepted too.
        final String[] possibleMessages = {context.getString(R.string.affirmative_reply),
                context.getString(R.string.negative_reply), context.getString(R.string.i_love_you),
                context.getString(R.string.seeyousoon), context.getString(R.string.yes),
                context.getString(R.string.no)};
        final RemoteInput remoteInput = new RemoteInput.Builder("extra_quick_reply").setChoices(possibleMessages)
                .setAllowFreeFormInput(true)
                .setLabel(context.getString(R.string.voice_reply_hint))
                .build();
        // Without this RemoteInput the action would send no reply text to the receiver.
        replyAction.addRemoteInput(remoteInput);

        return replyAction;
    }
}
