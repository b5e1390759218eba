/*
 * Dagger factory that exposes the provided ConversationLeaver as the ConversationSyncer binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedValueFactory implements Factory<ConversationSyncer> {
    private Provider<ConversationLeaver> provider;

    public ProvidedValueFactory() {
    }

    public ProvidedValueFactory(Provider<ConversationLeaver> provider) {
        this.provider = provider;
    }

    @Override
    public final ConversationSyncer get() {
        return provideValue(provider.get());
    }

    /**
     * Returns the same object, typed as ConversationSyncer; a null argument throws
     * NullPointerException with the given message instead of returning null.
     */
    public static ConversationSyncer provideValue(ConversationLeaver conversationLeaver) {
        return Preconditions.checkNotNull(
                conversationLeaver, "Cannot return null from a non-@Nullable @Provides method");
    }
}
