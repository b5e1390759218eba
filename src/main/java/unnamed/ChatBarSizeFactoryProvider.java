/*
 * Dagger factory for ChatBarSizeFactory. get and createFactory each build a new instance;
 * ChatBarSizeFactory has no fields, so separate instances behave alike.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatBarSizeFactoryProvider implements Factory<ChatBarSizeFactory> {
    private static final ChatBarSizeFactoryProvider INSTANCE = new ChatBarSizeFactoryProvider();

    public static ChatBarSizeFactory createFactory() {
        return new ChatBarSizeFactory();
    }

    @Override
    public final ChatBarSizeFactory get() {
        return new ChatBarSizeFactory();
    }
}
