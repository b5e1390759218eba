package unnamed;

import com.annimon.stream.function.Consumer;

import com.elrefen.xmpp.data.Jid;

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
			// removeMessageById is called once per message, in list order.
			for (MessageToDelete message : (List<MessageToDelete>) messages) {
				conversation.removeMessageById(message.timestamp);
			}
			
		}
	}
	
	DeletionTimestampApplier(MessageDeletionEventListener listener, Map messagesByConversation, Jid jid) {
		this.listener = listener;
		this.messagesByConversation = messagesByConversation;
		this.jid = jid;
	}
	
}
