/*
 * Dagger factory that assembles an AvatarBitmapProvider from three providers: the conversation
 * repository, the AvatarInfoFactory and the AvatarRenderer.
 */
package unnamed;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarBitmapProviderFactory implements Factory<AvatarBitmapProvider> {
    private final Provider<ChatConversationRepository> conversationStoreProvider;
    private final Provider<AvatarInfoFactory> renderInfoMapperProvider;
    private final Provider<AvatarRenderer> avatarRendererProvider;

    private AvatarBitmapProviderFactory(Provider<ChatConversationRepository> chatConversationRepository, Provider<AvatarInfoFactory> avatarInfoFactory, Provider<AvatarRenderer> avatarRenderer) {
        this.conversationStoreProvider = chatConversationRepository;
        this.renderInfoMapperProvider = avatarInfoFactory;
        this.avatarRendererProvider = avatarRenderer;
    }

    /**
     * Only entry point, since the constructor is private; it stores the providers without
     * resolving them, so their objects are first created when get() runs.
     */
    public static AvatarBitmapProviderFactory create(Provider<ChatConversationRepository> chatConversationRepository, Provider<AvatarInfoFactory> avatarInfoFactory, Provider<AvatarRenderer> avatarRenderer) {
        return new AvatarBitmapProviderFactory(chatConversationRepository, avatarInfoFactory, avatarRenderer);
    }

    @Override
    public final AvatarBitmapProvider get() {
        Provider provider = this.conversationStoreProvider;
        Provider provider2 = this.renderInfoMapperProvider;
        Provider provider3 = this.avatarRendererProvider;
        // Every get() resolves all three providers and builds a new AvatarBitmapProvider; nothing
        // is cached here, and the argument order must match the provider's constructor.
        AvatarBitmapProvider avatarBitmapProvider = new AvatarBitmapProvider((ChatConversationRepository) provider.get(), (AvatarInfoFactory) provider2.get(), (AvatarRenderer) provider3.get());
        return avatarBitmapProvider;
    }
}
