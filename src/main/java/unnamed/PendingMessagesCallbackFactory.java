/*
 * Exposes ChatMessageHistoryApiImpl as the PendingMessagesCallback, a type that ChatApiFactory
 * also asks for. get() only null-checks and casts the history API instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PendingMessagesCallbackFactory implements Factory<PendingMessagesCallback> {
    private final LegacyAndroidModule module;
    private final Provider<ChatMessageHistoryApiImpl> messageHistoryApiProvider;

    private PendingMessagesCallbackFactory(LegacyAndroidModule module, Provider<ChatMessageHistoryApiImpl> messageHistoryApiProvider) {
        this.module = module;
        this.messageHistoryApiProvider = messageHistoryApiProvider;
    }

    public static PendingMessagesCallbackFactory create(LegacyAndroidModule module, Provider<ChatMessageHistoryApiImpl> messageHistoryApiProvider) {
        return new PendingMessagesCallbackFactory(module, messageHistoryApiProvider);
    }

    @Override
    public final PendingMessagesCallback get() {
        // A null from the history API provider throws NullPointerException with this message, and
        // otherwise the same instance comes back.
        return (PendingMessagesCallback) Preconditions
          .checkNotNull(this.messageHistoryApiProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
