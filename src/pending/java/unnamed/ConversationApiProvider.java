/*
 * Dagger factory that binds ConversationApi to the AudioMessageApiClientImpl from its provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConversationApiProvider implements Factory<ConversationApi> {

    private final ConversationApiModule conversationApiModule;
    private final Provider<AudioMessageApiClientImpl> provider;

    private ConversationApiProvider(ConversationApiModule conversationApiModule, Provider<AudioMessageApiClientImpl> provider) {
        this.conversationApiModule = conversationApiModule;
        this.provider = provider;
    }

    /**
     * Static create is the entry point, as the constructor is private.
     */
    public static ConversationApiProvider create(ConversationApiModule conversationApiModule, Provider<AudioMessageApiClientImpl> provider) {
        return new ConversationApiProvider(conversationApiModule, provider);
    }

    @Override
    public final ConversationApi get() {
        // The provider's instance is returned directly as the ConversationApi, and a null makes
        // checkNotNull throw NullPointerException with the message shown.
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
