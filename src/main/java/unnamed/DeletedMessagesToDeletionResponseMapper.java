/*
 * Converts the conversations of an XMPP deleted-messages event into response objects, one per
 * input and in the same order, copying the delete-all and refresh flags and the last edition
 * timestamp unchanged.
 */
package unnamed;

import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeletedMessagesToDeletionResponseMapper {
	
	public static List<MessageDeletionConversationsResponse> map(List<? extends XmppEvent.DeletedMessages.Conversation> conversations) {
		Collection<MessageDeletionConversationsResponse> responses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
		
		for (XmppEvent.DeletedMessages.Conversation conversation : conversations) {
			// The raw jid field is wrapped in a Jid, the form the listener later passes to
			// findByJid and getTypeKey.
			Jid jid = new Jid(conversation.jid);
			boolean deleteAll = conversation.deleteAll;
			boolean refreshConversation = conversation.refreshConversation;
			String lastEditionTimestamp = conversation.lastEditionTimestamp;
			responses.add(new MessageDeletionConversationsResponse(jid, deleteAll, refreshConversation, lastEditionTimestamp));
		}
		
		return (List<MessageDeletionConversationsResponse>) responses;
	}
	
}
