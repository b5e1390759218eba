/*
 * Dagger factory that resolves the ChatStateProvider provider on each get and wraps it in a new
 * ChatStateConnectionStatus. The status constructor is package-private, so code outside this
 * package obtains instances through factories like this one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.provider.ChatStateProvider;

public final class ChatStateConnectionStatusProvider implements Factory<ChatStateConnectionStatus> {

    private final Provider<ChatStateProvider> chatStateProviderSource;

    public static ChatStateConnectionStatusProvider create(Provider<ChatStateProvider> chatStateProviderSource) {
        return new ChatStateConnectionStatusProvider(chatStateProviderSource);
    }

    private ChatStateConnectionStatusProvider(Provider<ChatStateProvider> chatStateProviderSource) {
        this.chatStateProviderSource = chatStateProviderSource;
    }

    public ChatStateConnectionStatus get() {
        return new ChatStateConnectionStatus(chatStateProviderSource.get());
    }
}
