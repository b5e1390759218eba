package unnamed;

import com.elrefen.chat.conversation.ConversationId;

/** Hears how the creation of a channel's group chat goes. */
public interface CreateChannelGroupListener {
    void onCreateChannelCreationStart(String channelId);

    void onCreateChannelCreationSuccess(ConversationId conversationId);

    void onCreateChannelCreationFailed();
}
