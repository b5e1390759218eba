/*
 * Stateless Dagger factory kept as one static instance; create always returns that instance, while
 * get builds a new MessageDOToChatMessageMapper each time.
 */
package unnamed;

import dagger.internal.Factory;

public final class MessageDOToChatMessageMapperFactory implements Factory<MessageDOToChatMessageMapper> {
    private static final MessageDOToChatMessageMapperFactory INSTANCE = new MessageDOToChatMessageMapperFactory();
    
    @Override
    public final MessageDOToChatMessageMapper get() {
        return new MessageDOToChatMessageMapper();
    }
    
    public static MessageDOToChatMessageMapperFactory create() {
        return INSTANCE;
    }
}
