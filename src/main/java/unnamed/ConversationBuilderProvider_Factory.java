/*
 * Supplies ConversationBuilderProvider instances for dependency injection; each get call asks the
 * stored Provider for a ConversationFactory and wraps it in a new ConversationBuilderProvider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationBuilderProvider_Factory
implements Factory<ConversationBuilderProvider> {
    private final Provider<ConversationFactory> conversationFactoryProvider;

    private ConversationBuilderProvider_Factory(Provider<ConversationFactory> provider) {
        this.conversationFactoryProvider = provider;
    }

    public static ConversationBuilderProvider_Factory create(Provider<ConversationFactory> provider) {
        return new ConversationBuilderProvider_Factory(provider);
    }

    @Override
    public final ConversationBuilderProvider get() {
        Provider<ConversationFactory> provider = this.conversationFactoryProvider;
        // The factory is resolved here, not in create, so it is looked up only when a provider is
        // requested.
        return new ConversationBuilderProvider(provider.get());
    }
}
