/*
 * Copies the last edition timestamp from one response conversation onto the matching local
 * conversation and notifies its observers; the listener applies it to every conversation in a
 * deletion response that has a local match.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

final class EditionTimestampApplier<T> implements Consumer<Conversation> {
	
	final MessageDeletionConversationsResponse conversationResponse;
	
	@Override
	public final void accept(Conversation it) {
		it.setLastEditionTimestamp(this.conversationResponse.lastEditionTimestamp);
		it.notifyChange();
	}
	
	EditionTimestampApplier(MessageDeletionConversationsResponse conversationResponse) {
		this.conversationResponse = conversationResponse;
	}
	
}
