/*
 * Dagger factory for the mapper: create() hands out one shared static factory, while each get()
 * builds a fresh mapper, so callers never share a mapper through it.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatMessagesToDeletionRequestMapper_Factory implements Factory<ChatMessagesToDeletionRequestMapper> {
	
	private static final ChatMessagesToDeletionRequestMapper_Factory INSTANCE;
	
	public static ChatMessagesToDeletionRequestMapper_Factory create() {
		return INSTANCE;
	}
	
	@Override
	public ChatMessagesToDeletionRequestMapper get() {
		return new ChatMessagesToDeletionRequestMapper();
	}
	
	static {
		INSTANCE = new ChatMessagesToDeletionRequestMapper_Factory();
	}
	
}
