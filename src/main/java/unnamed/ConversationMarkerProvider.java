/*
 * Dagger factory exposing the ConversationMarkerImpl from its provider as the AudioMessageApi
 * binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConversationMarkerProvider implements Factory<AudioMessageApi> {
    private Provider<ConversationMarkerImpl> provider;

    public ConversationMarkerProvider(Provider<ConversationMarkerImpl> provider) {
        this.provider = provider;
    }

    /**
     * Casts the argument to ConversationMarkerImpl, so any other type throws ClassCastException,
     * and a null result makes checkNotNull throw with the message shown.
     */
    public static AudioMessageApi provide(Object conversationMarker) {
        return Preconditions.checkNotNull((ConversationMarkerImpl) conversationMarker,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final AudioMessageApi get() {
        return provide(provider.get());
    }
}
