/*
 * Dagger factory for the XMPP payload mapper: create() returns the single static instance made
 * when the class loads, and every get() call constructs a new mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class MessageDeletionRequestToXmppActionMessagesMapper_Factory implements Factory<MessageDeletionRequestToXmppActionMessagesMapper> {
	
	private static final MessageDeletionRequestToXmppActionMessagesMapper_Factory INSTANCE;
	
	public static MessageDeletionRequestToXmppActionMessagesMapper_Factory create() {
		return INSTANCE;
	}
	
	@Override
	public MessageDeletionRequestToXmppActionMessagesMapper get() {
		return new MessageDeletionRequestToXmppActionMessagesMapper();
	}
	
	static {
		INSTANCE = new MessageDeletionRequestToXmppActionMessagesMapper_Factory();
	}
	
}
