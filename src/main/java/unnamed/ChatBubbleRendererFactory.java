package unnamed;

/**
 * New ChatBubbleRenderer per get(), since a renderer holds one bubble's views.
 */
public final class ChatBubbleRendererFactory
implements mdq<ChatBubbleRenderer> {
    private final mlg<AuthorBinder> authorBinderProvider;
    private final mlg<AvatarBinder> avatarBinderProvider;
    private final mlg<ImageLoader> imageLoaderProvider;
    private final mlg<ConversationSelection> conversationSelectionProvider;
    private final mlg<MessageStateRenderer> stateRendererProvider;

    public ChatBubbleRendererFactory(mlg<AuthorBinder> provider, mlg<AvatarBinder> provider2, mlg<ImageLoader> provider3, mlg<ConversationSelection> provider4, mlg<MessageStateRenderer> provider5) {
        this.authorBinderProvider = provider;
        this.avatarBinderProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.conversationSelectionProvider = provider4;
        this.stateRendererProvider = provider5;
    }

    /**
     * Each of the five mlg fields is queried again for every renderer built.
     */
    @Override
    public final ChatBubbleRenderer get() {
        return new ChatBubbleRenderer(this.authorBinderProvider.get(), this.avatarBinderProvider.get(), this.imageLoaderProvider.get(), this.conversationSelectionProvider.get(), this.stateRendererProvider.get());
    }
}
