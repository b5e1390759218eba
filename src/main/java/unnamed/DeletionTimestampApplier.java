/*
 * Applies the deletion timestamps of one stored request to a conversation found by jid, then posts
 * a ConversationModified event for it. When the map has no entry for the jid's string form,
 * neither happens.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.xmpp.data.Jid;

import java.util.List;
import java.util.Map;

final class DeletionTimestampApplier<T> implements Consumer<Conversation> {
	
	final MessageDeletionEventListener listener;
	
	final Map messagesByConversation;
	
	final Jid jid;
	
	@Override
	public final void accept(Conversation conversation) {
		List messages = (List) this.messagesByConversation.get(this.jid.toString());
		if (messages != null) {
			// Each message overwrites the timestamp, so the last one wins: messages at t1, t2 and
			// t3 leave the conversation at t3.
			for (MessageToDelete message : (List<MessageToDelete>) messages) {
				conversation.setDeletionTimestamp(message.timestamp);
			}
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
