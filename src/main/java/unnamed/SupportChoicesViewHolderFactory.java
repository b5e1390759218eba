package unnamed;

/**
 * Builds a SupportChoicesViewHolder from six mlg holders. Each get calls them all again and
 * returns a new holder.
 */
public final class SupportChoicesViewHolderFactory implements mdq<SupportChoicesViewHolder> {
  private final mlg<AuthorBinder> messageStatusBinder;

  private final mlg<AvatarBinder> avatarBinder;

  private final mlg<ChainableRenderer> bottomContentBinder;

  private final mlg<ConversationSelection> rowDecorator;

  private final mlg<MessageStateRenderer> stateFeedbackBinder;

  private final mlg<MarkdownRenderer> textBinder;

  public SupportChoicesViewHolderFactory(
      mlg<AuthorBinder> messageStatusBinderProvider,
      mlg<AvatarBinder> avatarBinderProvider,
      mlg<ChainableRenderer> bottomContentBinderProvider,
      mlg<ConversationSelection> rowDecoratorProvider,
      mlg<MessageStateRenderer> stateFeedbackBinderProvider,
      mlg<MarkdownRenderer> textBinderProvider) {
    this.messageStatusBinder = messageStatusBinderProvider;
    this.avatarBinder = avatarBinderProvider;
    this.bottomContentBinder = bottomContentBinderProvider;
    this.rowDecorator = rowDecoratorProvider;
    this.stateFeedbackBinder = stateFeedbackBinderProvider;
    this.textBinder = textBinderProvider;
  }

  @Override
  public final SupportChoicesViewHolder get() {
    // This order differs from the field order. rowDecorator and stateFeedbackBinder come before
    // textBinder, matching the constructor.
    return new SupportChoicesViewHolder(
        messageStatusBinder.get(),
        avatarBinder.get(),
        bottomContentBinder.get(),
        rowDecorator.get(),
        stateFeedbackBinder.get(),
        textBinder.get());
  }
}
