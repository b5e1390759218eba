package unnamed;

import com.annimon.stream.function.Consumer;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DeletionTimestampApplier<T> implements Consumer<Conversation> {
	
	final MessageDeletionEventListener listener;
	
	final Map messagesByConversation;
	
	final Jid jid;
	
	@Override
	public final void accept(Conversation conversation) {
		// Lookup is by jid string. A conversation missing from the stored request gets no deletion
		// timestamp.
		List messages = (List) this.messagesByConversation.get(this.jid.toString());
		if (messages != null) {
			// Each message the conversation holds is marked deleted (state -5), in list order: the chat shows none
			// such and the database keeps the mark, so the message stays gone when the conversation is read again.
			List<ChatMessage> deleted = new ArrayList<>();
			for (MessageToDelete message : (List<MessageToDelete>) messages) {
				ChatMessage held = conversation.getMessage(message.timestamp);
				if (held != null) {
					deleted.add(held);
				}
			}
			conversation.markMessagesDeleted(deleted);
			// The open chat loads the conversation again, on the chat bus the listener was handed.
			this.listener.chatBus.onItemUpdated(new ChatEvent.ConversationModified(conversation.getConversationId()));
			
		}
	}
	
	DeletionTimestampApplier(MessageDeletionEventListener listener, Map messagesByConversation, Jid jid) {
		this.listener = listener;
		this.messagesByConversation = messagesByConversation;
		this.jid = jid;
	}
	
}
