/*
 * Dagger factory binding MessageLoader to MessageLoaderImpl: get takes an implementation from the
 * provider and returns it as the interface. provideMessageLoader rejects a null implementation
 * with a NullPointerException carrying the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageLoaderFactory implements Factory<MessageLoader> {
    private Provider<MessageLoaderImpl> messageLoaderImplProvider;

    public MessageLoaderFactory(Provider<MessageLoaderImpl> messageLoaderImplProvider) {
        this.messageLoaderImplProvider = messageLoaderImplProvider;
    }

    public static MessageLoader provideMessageLoader(MessageLoaderImpl messageLoaderImpl) {
        return Preconditions.checkNotNull(
                messageLoaderImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final MessageLoader get() {
        return provideMessageLoader(messageLoaderImplProvider.get());
    }
}
