/*
 * Turns one conversation and the chat messages picked from it into a deletion request entry. Each
 * message yields a MessageToDelete holding its XMPP timestamp, author id and author type, in input
 * order. The entry also carries the conversation's remote jid and last edition timestamp.
 */
package unnamed;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;

public final class ChatMessagesToDeletionRequestMapper {
	
	@Deprecated
	public static final Companion Companion = new Companion((byte) 0);
	
	public static MessageDeletionRequestConversationMessages map(Conversation conversation, List<? extends ChatMessage> chatMessages) {
		// A conversation with no last edition timestamp gets the Unix epoch string, so the entry
		// always holds a timestamp.
		String lastEditionXmppTimestamp = (String) Optional.ofNullable(conversation.getLastEditionTimestamp()).orElse("1970-01-01T00:00:00.000000Z");
		
		// Sized to the list's element count; an empty list still yields an entry, with no
		// messages.
		Collection<MessageToDelete> messagesToDelete = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chatMessages, 10));
		
		for (ChatMessage message : chatMessages) {
			String xmppTimestamp = message.getXmppTimestamp();
			String authorId = message.getAuthor().authorId;
			AuthorType authorType = message.getAuthor().authorType;
			messagesToDelete.add(new MessageToDelete(xmppTimestamp, authorId, authorType));
		}
		
		List<MessageToDelete> messages = (List<MessageToDelete>) messagesToDelete;
		Jid destination = conversation.getRemoteJid();
		return new MessageDeletionRequestConversationMessages(destination, lastEditionXmppTimestamp, messages);
	}
	
	static final class Companion {
		private Companion() {
		}
		
		public Companion(byte marker) {
			this();
		}
	}
	
}
