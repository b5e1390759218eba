package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

/** Opens them as the conversation deep links do: the main screen's conversations, or the chat screen. */
public final class HandleConversationProtocolAdapter implements HandleConversationProtocol {
    private final Context context;

    public HandleConversationProtocolAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void openConversations() {
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP, as ConversationsDeepLinkHandler
        context.startActivity(new Intent(context, MainActivity.class)
                .setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS").setFlags(603979776));
    }

    @Override
    public void openConversation(String conversationId) {
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra("extra_chat_conversation_id", new ConversationId(conversationId)));
    }
}
