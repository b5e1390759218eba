/*
 * Dagger Factory for ChatActivityIntentBuilderProvider. get and newProvider each return a new
 * provider, which has no fields of its own. The factory itself is one shared instance, returned by
 * getInstance.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatActivityIntentBuilderProviderFactory implements Factory<ChatActivityIntentBuilderProvider> {
    private static final ChatActivityIntentBuilderProviderFactory INSTANCE = new ChatActivityIntentBuilderProviderFactory();

    public static ChatActivityIntentBuilderProviderFactory getInstance() {
        return ChatActivityIntentBuilderProviderFactory.INSTANCE;
    }

    public static ChatActivityIntentBuilderProvider newProvider() {
        return new ChatActivityIntentBuilderProvider();
    }

    @Override
    public ChatActivityIntentBuilderProvider get() {
        return new ChatActivityIntentBuilderProvider();
    }
}
