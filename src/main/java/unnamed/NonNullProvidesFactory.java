/*
 * Supplies a GetSupportChatConversationStateSync by taking the cached implementation from the
 * provider and running it through a non-null check, so a null fails at once instead of being
 * passed on.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullProvidesFactory implements Factory<GetSupportChatConversationStateSync> {
    private Provider<GetSupportChatConversationStateCachedImpl> provider;

    /**
     * Static, so the same check can run without a factory instance. A null argument makes
     * checkNotNull throw NullPointerException with the given message.
     */
    public static GetSupportChatConversationStateSync provideNonNull(GetSupportChatConversationStateCachedImpl getSupportChatConversationState) {
        return Preconditions.checkNotNull(getSupportChatConversationState, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetSupportChatConversationStateSync get() {
        return provideNonNull(this.provider.get());
    }
}
