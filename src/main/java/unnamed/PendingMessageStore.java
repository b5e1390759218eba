/*
 * Reads per-conversation pending message text from SharedPreferences. The key is the conversation
 * id's string form behind a fixed prefix.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.chat.conversation.ConversationId;

public final class PendingMessageStore {

    public final SharedPreferences preferences;

    public PendingMessageStore(SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }

    public final String getPendingMessage(ConversationId conversationId) {
        // Returns the empty default when nothing is stored under the key.
        return preferences.getString(buildPendingMessageKey(conversationId), "");
    }

    public static String buildPendingMessageKey(ConversationId conversationId) {
        // The key uses the id's toString, so two ids with the same string form share one entry.
        return "pending_message_" + conversationId;
    }

}
