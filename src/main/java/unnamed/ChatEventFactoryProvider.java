/*
 * Singleton Dagger factory whose get returns a new ChatEventFactory on every call, since the
 * factory needs no inputs.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatEventFactoryProvider implements Factory<ChatEventFactory> {

    private static final ChatEventFactoryProvider INSTANCE = new ChatEventFactoryProvider();

    public static ChatEventFactoryProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ChatEventFactory get() {
        return new ChatEventFactory();
    }
}
