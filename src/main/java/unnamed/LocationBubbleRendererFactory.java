/*
 * Dagger factory for LocationBubbleRenderer that holds one Provider per constructor dependency.
 * Each get() builds a new renderer, passing the providers' results in constructor order: author
 * binder, avatar binder, image loader, markdown renderer, selection, state renderer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationBubbleRendererFactory
implements Factory<LocationBubbleRenderer> {
    private final Provider<AuthorBinder> authorBinderProvider;
    private final Provider<AvatarBinder> avatarBinderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MarkdownRenderer> markdownRendererProvider;
    private final Provider<ConversationSelection> conversationSelectionProvider;
    private final Provider<MessageStateRenderer> stateRendererProvider;

    /**
     * Each provider is stored unchanged; none of them is called until get() runs.
     */
    public LocationBubbleRendererFactory(Provider<AuthorBinder> provider, Provider<AvatarBinder> provider2, Provider<ImageLoader> provider3, Provider<MarkdownRenderer> provider4, Provider<ConversationSelection> provider5, Provider<MessageStateRenderer> provider6) {
        this.authorBinderProvider = provider;
        this.avatarBinderProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.markdownRendererProvider = provider4;
        this.conversationSelectionProvider = provider5;
        this.stateRendererProvider = provider6;
    }

    /**
     * Every Provider field's get() is called again for each renderer built.
     */
    @Override
    public final LocationBubbleRenderer get() {
        return new LocationBubbleRenderer(this.authorBinderProvider.get(), this.avatarBinderProvider.get(), this.imageLoaderProvider.get(), this.markdownRendererProvider.get(), this.conversationSelectionProvider.get(), this.stateRendererProvider.get());
    }
}
