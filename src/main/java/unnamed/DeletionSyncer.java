package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Deletes messages of a conversation for everyone: the request goes to the chat at once and is
 * kept under the code the chat gives it until the server answers, which
 * MessageDeletionEventListener applies.
 */
public final class DeletionSyncer {
	private final ChatMessagesToDeletionRequestMapper chatMessagesMapper;
	private final MessageDeletionRequestStorage messageDeletionStorage;
	private final ChatSession chat;
	private final ChatDataManager chatDataManager;
	private final JobEventListener chatLogger;
	private final MessageDeletionEventListener messageDeletionListener;

	public DeletionSyncer(ChatMessagesToDeletionRequestMapper chatMessagesMapper, MessageDeletionRequestStorage messageDeletionStorage, ChatSession chat, ChatDataManager chatDataManager, JobEventListener chatLogger, MessageDeletionEventListener messageDeletionListener) {
		this.chatMessagesMapper = chatMessagesMapper;
		this.messageDeletionStorage = messageDeletionStorage;
		this.chat = chat;
		this.chatDataManager = chatDataManager;
		this.chatLogger = chatLogger;
		this.messageDeletionListener = messageDeletionListener;
		// The listener hears the server's answers on the chat's bus.
		chatLogger.onItemAdded(messageDeletionListener);
	}

	/** The messages are those of the conversation whose xmpp timestamps are given. */
	public final void deleteMessages(ConversationId conversationId, List<String> xmppTimestamps) {
		Conversation conversation = chatDataManager.getConversation(conversationId);
		List<ChatMessage> messages = new ArrayList<>();
		for (ChatMessage message : conversation.getMessages()) {
			if (xmppTimestamps.contains(message.getXmppTimestamp())) {
				messages.add(message);
			}
		}
		MessageDeletionRequest request = new MessageDeletionRequest(
				Collections.singletonList(ChatMessagesToDeletionRequestMapper.map(conversation, messages)));
		messageDeletionStorage.save(chat.resolveName(request), request);
	}
}
