package unnamed;

/**
 * Builds a BottomContentBubbleRenderer from seven mlg holders. The constructor only stores them,
 * and none of them is called until get runs.
 */
public final class ViewHolderDependenciesFactory implements mdq<BottomContentBubbleRenderer> {
  private final mlg<AuthorBinder> messageStatusBinder;

  private final mlg<AvatarBinder> avatarBinder;

  private final mlg<ImageLoader> imageLoader;

  private final mlg<ChainableRenderer> bottomContentBinder;

  private final mlg<MarkdownRenderer> textBinder;

  private final mlg<ConversationSelection> rowDecorator;

  private final mlg<MessageStateRenderer> stateFeedbackBinder;

  public ViewHolderDependenciesFactory(
      mlg<AuthorBinder> messageStatusBinderProvider,
      mlg<AvatarBinder> avatarBinderProvider,
      mlg<ImageLoader> imageLoaderProvider,
      mlg<ChainableRenderer> bottomContentBinderProvider,
      mlg<MarkdownRenderer> textBinderProvider,
      mlg<ConversationSelection> rowDecoratorProvider,
      mlg<MessageStateRenderer> stateFeedbackBinderProvider) {
    this.messageStatusBinder = messageStatusBinderProvider;
    this.avatarBinder = avatarBinderProvider;
    this.imageLoader = imageLoaderProvider;
    this.bottomContentBinder = bottomContentBinderProvider;
    this.textBinder = textBinderProvider;
    this.rowDecorator = rowDecoratorProvider;
    this.stateFeedbackBinder = stateFeedbackBinderProvider;
  }

  @Override
  public final BottomContentBubbleRenderer get() {
    // Every call calls get on all seven holders and returns a new renderer. The argument order
    // must follow the BottomContentBubbleRenderer constructor.
    return new BottomContentBubbleRenderer(
        messageStatusBinder.get(),
        avatarBinder.get(),
        imageLoader.get(),
        bottomContentBinder.get(),
        textBinder.get(),
        rowDecorator.get(),
        stateFeedbackBinder.get());
  }
}
