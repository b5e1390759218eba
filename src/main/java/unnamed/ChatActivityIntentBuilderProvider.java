/*
 * Static entry points with one build overload per ChatActivityIntentBuilder constructor:
 * conversation id plus jid, jid alone, or conversation id alone. The overloads only forward their
 * arguments, so the null checks and their IllegalArgumentException come from the builder's
 * constructors.
 */
package unnamed;

import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

/**
 * Factory class which creates a ChatActivityIntentBuilder.
 */
public final class ChatActivityIntentBuilderProvider {

    ChatActivityIntentBuilderProvider() {
        super();
    }

    public static ChatActivityIntentBuilder build(Context context, ConversationId conversationId, Jid jid) {
        return new ChatActivityIntentBuilder(context, conversationId, jid);
    }

    public static ChatActivityIntentBuilder build(Context context, Jid jidToOpen) {
        return new ChatActivityIntentBuilder(context, jidToOpen);
    }

    public static ChatActivityIntentBuilder build(Context context, ConversationId conversationId) {
        return new ChatActivityIntentBuilder(context, conversationId);
    }

}
