/*
 * Builds the XMPP delete-messages payload from a stored deletion request: one ConversationMessages
 * per conversation entry, in order, carrying its jid, its last edition timestamp and its messages.
 */
package unnamed;

import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageDeletionRequestToXmppActionMessagesMapper {
	
	public static List<XmppAction.DeleteMessages.ConversationMessages> map(MessageDeletionRequest request) {
		Iterable<MessageDeletionRequestConversationMessages> conversationMessages = request.conversationMessages;
		Collection<XmppAction.DeleteMessages.ConversationMessages> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversationMessages, 10));
		
		for (MessageDeletionRequestConversationMessages conversation : conversationMessages) {
			Jid jid = conversation.jid;
			String lastEditionTimestamp = conversation.lastEditionTimestamp;
			Iterable<MessageToDelete> messagesToDelete = conversation.messages;
			// Each conversation gets its own list sized to its message count; an entry with no
			// messages still yields a ConversationMessages with an empty list.
			Collection<XmppAction.DeleteMessages.Message> messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messagesToDelete, 10));
			
			for (MessageToDelete message : messagesToDelete) {
				// Argument order differs from MessageToDelete: timestamp first, then the value of
				// the author type's getType, then the author id.
				messages.add(new XmppAction.DeleteMessages.Message(message.timestamp, message.authorType.getType(), message.authorId));
			}
			
			result.add(new XmppAction.DeleteMessages.ConversationMessages(jid, lastEditionTimestamp, (List<XmppAction.DeleteMessages.Message>) messages));
		}
		
		return (List<XmppAction.DeleteMessages.ConversationMessages>) result;
	}
	
}
