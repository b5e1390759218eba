/*
 * Dagger factory that builds a new ChatBusHolder on each get call, and resolves the audio uploader
 * provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatBusHolderProvider implements Factory<ChatBusHolder> {

    private final Provider<AudioMessageUploader> audioMessageUploaderProvider;

    private ChatBusHolderProvider(Provider<AudioMessageUploader> audioMessageUploaderProvider) {
        this.audioMessageUploaderProvider = audioMessageUploaderProvider;
    }

    public static ChatBusHolderProvider create(Provider<AudioMessageUploader> audioMessageUploaderProvider) {
        return new ChatBusHolderProvider(audioMessageUploaderProvider);
    }

    /**
     * The provider is called again on every get, so whether holders share one uploader depends on
     * how that provider is scoped.
     */
    @Override
    public ChatBusHolder get() {
        return new ChatBusHolder(audioMessageUploaderProvider.get());
    }
}
