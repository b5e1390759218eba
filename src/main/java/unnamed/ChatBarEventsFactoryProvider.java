/*
 * Dagger factory for ChatBarEventsFactory. Both get and the static createFactory return a fresh
 * instance on every call, so no instance is shared between injections.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatBarEventsFactoryProvider implements Factory<ChatBarEventsFactory> {
    private static final ChatBarEventsFactoryProvider INSTANCE = new ChatBarEventsFactoryProvider();

    public static ChatBarEventsFactory createFactory() {
        return new ChatBarEventsFactory();
    }

    @Override
    public final ChatBarEventsFactory get() {
        return new ChatBarEventsFactory();
    }
}
