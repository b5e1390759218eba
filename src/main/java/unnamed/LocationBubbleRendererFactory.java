package unnamed;

/**
 * Builds a new LocationBubbleRenderer on every get(), since each renderer keeps references to one
 * bubble's views.
 */
public final class LocationBubbleRendererFactory
implements mdq<LocationBubbleRenderer> {
    private final mlg<AuthorBinder> authorBinderProvider;
    private final mlg<AvatarBinder> avatarBinderProvider;
    private final mlg<ImageLoader> imageLoaderProvider;
    private final mlg<MarkdownRenderer> markdownRendererProvider;
    private final mlg<ConversationSelection> conversationSelectionProvider;
    private final mlg<MessageStateRenderer> stateRendererProvider;

    public LocationBubbleRendererFactory(mlg<AuthorBinder> provider, mlg<AvatarBinder> provider2, mlg<ImageLoader> provider3, mlg<MarkdownRenderer> provider4, mlg<ConversationSelection> provider5, mlg<MessageStateRenderer> provider6) {
        this.authorBinderProvider = provider;
        this.avatarBinderProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.markdownRendererProvider = provider4;
        this.conversationSelectionProvider = provider5;
        this.stateRendererProvider = provider6;
    }

    /**
     * Every mlg field's get() is called again for each renderer built.
     */
    @Override
    public final LocationBubbleRenderer get() {
        return new LocationBubbleRenderer(this.authorBinderProvider.get(), this.avatarBinderProvider.get(), this.imageLoaderProvider.get(), this.markdownRendererProvider.get(), this.conversationSelectionProvider.get(), this.stateRendererProvider.get());
    }
}
