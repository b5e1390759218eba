/*
 * Dagger factory with one shared static instance; each get call returns a new ConversationHolder
 * built with no arguments.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConversationHolderFactory implements Factory<ConversationHolder> {
    private static final ConversationHolderFactory INSTANCE = new ConversationHolderFactory();
    
    @Override
    public final ConversationHolder get() {
        return new ConversationHolder();
    }
    
    public static ConversationHolderFactory create() {
        return INSTANCE;
    }
}
