/*
 * Dagger factory that exposes a ConversationReadJob as a ConversationReadRequester. get() takes
 * the job from its provider and returns that same object, and it throws a NullPointerException if
 * the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConversationReadRequesterFactory implements Factory<ConversationReadRequester> {
    private Provider<ConversationReadJob> conversationReadJobProvider;

    public ConversationReadRequesterFactory(Provider<ConversationReadJob> conversationReadJobProvider) {
        this.conversationReadJobProvider = conversationReadJobProvider;
    }

    /**
     * Returns the job itself as the ConversationReadRequester. Preconditions.c is given the message for a
     * null result.
     */
    public static ConversationReadRequester provideConversationReadRequester(ConversationReadJob conversationReadJob) {
        return Preconditions.checkNotNull(conversationReadJob,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ConversationReadRequester get() {
        // The provider is queried on each get(), so the result is only shared if the provider
        // itself returns one instance.
        return provideConversationReadRequester(conversationReadJobProvider.get());
    }
}
