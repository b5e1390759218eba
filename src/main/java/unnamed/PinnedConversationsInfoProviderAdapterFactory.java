/*
 * Builds a new PinnedConversationsInfoProviderAdapter on every get(), wiring in the
 * GetSupportChatSessionConfig the provider yields; that adapter pins a conversation only when it
 * is a broadcast and the support chat session config is enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinnedConversationsInfoProviderAdapterFactory implements Factory<PinnedConversationsInfoProviderAdapter> {
    private final Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider;

    private PinnedConversationsInfoProviderAdapterFactory(Provider<GetSupportChatSessionConfig> provider) {
        this.getSupportChatSessionConfigProvider = provider;
    }

    @Override // javax.inject.Provider
    public PinnedConversationsInfoProviderAdapter get() {
        return new PinnedConversationsInfoProviderAdapter(this.getSupportChatSessionConfigProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static PinnedConversationsInfoProviderAdapterFactory create(Provider<GetSupportChatSessionConfig> provider) {
        return new PinnedConversationsInfoProviderAdapterFactory(provider);
    }
}
