package unnamed;

/**
 * Sends the chat again each message deletion request still waiting in the storage, as
 * MessageDeletionEventListener does after a login.
 */
public final class SendPendingDeleteMessagesRequestsInteractor {
	final MessageDeletionRequestStorage messageDeletionStorage;
	final ChatSession chat;

	public SendPendingDeleteMessagesRequestsInteractor(MessageDeletionRequestStorage messageDeletionStorage, ChatSession chat) {
		this.messageDeletionStorage = messageDeletionStorage;
		this.chat = chat;
	}
}
