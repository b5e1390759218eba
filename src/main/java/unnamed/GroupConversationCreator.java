package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.helper.ChatApi;

import java.util.List;

/**
 * Holds what the session needs to take a conversation's fetched history in: the chat API for the
 * next page, the conversations' store and the chat bus.
 */
public final class GroupConversationCreator {
    public final ChatBusDispatcher chatCore;
    public final ChatApi chatApi;
    public final ChatConversationRepository conversationStore;
    public final ConversationRemovalListener groupDataSource;
    public final ChatRoomProvider scheduler;

    public GroupConversationCreator(ChatBusDispatcher chatCore, ChatApi chatApi, ChatConversationRepository conversationStore, ConversationRemovalListener groupDataSource, ChatRoomProvider scheduler) {
        this.chatCore = chatCore;
        this.chatApi = chatApi;
        this.conversationStore = conversationStore;
        this.groupDataSource = groupDataSource;
        this.scheduler = scheduler;
    }

    /**
     * A page of the server's history is about to go into the conversation: its messages are the
     * server's, the boundary that the conversation's local call messages stop at.
     */
    public static void prepareMessages(List<ChatMessage> messages, Conversation conversation) {
        for (ChatMessage message : messages) {
            message.boundary = true;
        }
    }

    /**
     * Stores the conversation with its messages (the store saves what it is given) and tells the chat bus it changed:
     * the open conversation's loader waits for that to show the page it asked for.
     */
    public final void saveConversation(Conversation conversation) {
        conversationStore.addConversation(conversation);
        chatCore.post(new ChatEvent.ConversationModified(conversation.getConversationId()));
    }
}
