/*
 * Dagger factory, shared as one static instance, that returns a new AssistantIntentMapper on every
 * get() call.
 */
package unnamed;

import dagger.internal.Factory;

public final class AssistantIntentMapperFactory implements Factory<AssistantIntentMapper> {
    private static final AssistantIntentMapperFactory INSTANCE = new AssistantIntentMapperFactory();

    public static AssistantIntentMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final AssistantIntentMapper get() {
        return new AssistantIntentMapper();
    }
}
