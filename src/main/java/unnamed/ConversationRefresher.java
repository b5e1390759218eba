/*
 * Resets a conversation whose messages must be reloaded: its messages are cleared and observers
 * notified before the listener's chat session opens it again by id.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

final class ConversationRefresher<T> implements Consumer<Conversation> {
	
	final MessageDeletionEventListener listener;
	
	@Override
	public final void accept(Conversation it) {
		it.clearMessages();
		it.notifyChange();
		ChatSession chat = this.listener.chat;
		chat.openConversation(it.getConversationId());
	}
	
	ConversationRefresher(MessageDeletionEventListener listener) {
		this.listener = listener;
	}
	
}
