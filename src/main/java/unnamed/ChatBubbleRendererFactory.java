/*
 * Dagger factory that builds a fresh ChatBubbleRenderer on each get() from five providers. They
 * are passed in the renderer's constructor order: author binder, avatar binder, image loader,
 * conversation selection and message state renderer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatBubbleRendererFactory
implements Factory<ChatBubbleRenderer> {
    private final Provider<AuthorBinder> authorBinderProvider;
    private final Provider<AvatarBinder> avatarBinderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ConversationSelection> conversationSelectionProvider;
    private final Provider<MessageStateRenderer> stateRendererProvider;

    /**
     * The providers are only stored here; none of them is queried until get() runs.
     */
    public ChatBubbleRendererFactory(Provider<AuthorBinder> provider, Provider<AvatarBinder> provider2, Provider<ImageLoader> provider3, Provider<ConversationSelection> provider4, Provider<MessageStateRenderer> provider5) {
        this.authorBinderProvider = provider;
        this.avatarBinderProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.conversationSelectionProvider = provider4;
        this.stateRendererProvider = provider5;
    }

    /**
     * Each of the five Provider fields is queried again for every renderer built.
     */
    @Override
    public final ChatBubbleRenderer get() {
        return new ChatBubbleRenderer(this.authorBinderProvider.get(), this.avatarBinderProvider.get(), this.imageLoaderProvider.get(), this.conversationSelectionProvider.get(), this.stateRendererProvider.get());
    }
}
