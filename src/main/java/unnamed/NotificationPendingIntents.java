/*
 * Creates the PendingIntents behind notification taps and actions. Activity intents go through
 * createConversationBuilder and then createActivityPendingIntent, with the conversation id's
 * hashCode as request code. The wearable and mute actions are broadcasts to their receivers.
 * Because request codes repeat for each conversation, a later intent for the same conversation
 * that matches as an Intent updates the earlier PendingIntent instead of adding another.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;

public final class NotificationPendingIntents
{
    private final Context context;

    public NotificationPendingIntents(Context context)
    {
        this.context = context;
    }

    /**
     * Read path: hides the keyboard if it is open. It backs both the content intent and the read
     * button.
     */
    final PendingIntent createOpenConversationIntent(int id, ConversationId conversationId, DataToTrack data)
    {
        Intent intent = createConversationBuilder(id, conversationId).hideKeyboardIfOpen()
                .setDataToTrack(data)
                .build();

        return createActivityPendingIntent(intent, conversationId.hashCode());
    }

    /**
     * Same as the read path, but it also records that the conversation was opened.
     */
    public final PendingIntent createPlaybackIntent(int id, ConversationId conversationId, DataToTrack data)
    {
        Intent intent = createConversationBuilder(id, conversationId).hideKeyboardIfOpen()
                .setDataToTrack(data)
                .trackConversationOpened()
                .build();

        return createActivityPendingIntent(intent, conversationId.hashCode());
    }

    final PendingIntent createReplyIntent(int id, ConversationId conversationId, DataToTrack data)
    {
        Intent intent = createConversationBuilder(id, conversationId).setDataToTrack(data)
                .build();
        return createActivityPendingIntent(intent, conversationId.hashCode());
    }

    /**
     * Carries the conversation id as a string in extra_conversation_id for
     * WearableChatNotificationsReceiver.
     */
    final PendingIntent createWearableIntent(ConversationId conversationId)
    {
        Intent intent = new Intent(context, WearableChatNotificationsReceiver.class);
        intent.putExtra("extra_conversation_id", conversationId.toString());
        return PendingIntent.getBroadcast(context,
                conversationId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    final PendingIntent createMuteIntent(ConversationId conversationId, DataToTrack data, MuteOrigin origin)
    {
        Intent intent = MuteBroadcastReceiver.createMuteConversationExplicitIntent(context, conversationId, data, origin);
        // FLAG_ONE_SHOT lets this mute PendingIntent be sent only once.
        return PendingIntent.getBroadcast(context, conversationId.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
    }

    final ChatActivityIntentBuilder createConversationBuilder(int id, ConversationId conversationId)
    {
        ChatActivityIntentBuilder navigator = new ChatActivityIntentBuilder(context, conversationId);
        // Every conversation intent gets these steps, including the PTT listen intent built in
        // ConversationNotificationActions.
        navigator.setNotificationId(id).setUniqueIntentData()
                .bringToFront()
                .setSingleTop();
        // Only user conversations are marked as coming from a notification reply; MSISDN and other
        // kinds are not.
        if (conversationId.isUser())
        {
            navigator.markComingFromChatNotificationReply();
        }
        return navigator;
    }

    final PendingIntent createActivityPendingIntent(Intent intent, int requestCode)
    {
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with this intent's.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
