/*
 * Builds the dismiss PendingIntent for a conversation's notification, attaching tracking data that
 * names the conversation.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.messenger.notifications.interactivenotifications.stat.InteractiveNotificationDismissedReceiver;

public final class DismissIntentFactory {
    private final Context context;

    public DismissIntentFactory(Context context) {
        this.context = context;
    }

    public final PendingIntent getDismissIntent(ConversationId conversationId) {
        Context context = this.context;
        DataToTrack dataToTrack = DataToTrack.forConversation(conversationId);
        // The tracking data must carry the DISMISS action before the intent is built, since the
        // PendingIntent is made from this object.
        dataToTrack.action = DataToTrack.Action.DISMISS;
        return InteractiveNotificationDismissedReceiver.createPendingIntent(context, dataToTrack);
    }
}
