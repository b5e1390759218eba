package unnamed;

/**
 * Builds a PushToTalkViewHolder from five mlg holders. Each get calls all of them again, so each
 * call yields a new holder.
 */
public final class PushToTalkViewHolderFactory implements mdq<PushToTalkViewHolder> {
  private final mlg<AuthorBinder> messageStatusBinder;

  private final mlg<AvatarBinder> avatarBinder;

  private final mlg<VoiceMessagePlayerFactory> playerPresenterFactory;

  private final mlg<ConversationSelection> rowDecorator;

  private final mlg<MessageStateRenderer> stateFeedbackBinder;

  public PushToTalkViewHolderFactory(
      mlg<AuthorBinder> messageStatusBinderProvider,
      mlg<AvatarBinder> avatarBinderProvider,
      mlg<VoiceMessagePlayerFactory> playerPresenterFactoryProvider,
      mlg<ConversationSelection> rowDecoratorProvider,
      mlg<MessageStateRenderer> stateFeedbackBinderProvider) {
    this.messageStatusBinder = messageStatusBinderProvider;
    this.avatarBinder = avatarBinderProvider;
    this.playerPresenterFactory = playerPresenterFactoryProvider;
    this.rowDecorator = rowDecoratorProvider;
    this.stateFeedbackBinder = stateFeedbackBinderProvider;
  }

  @Override
  public final PushToTalkViewHolder get() {
    // The argument order follows the PushToTalkViewHolder constructor. rowDecorator fills its
    // ConversationSelection parameter.
    return new PushToTalkViewHolder(
        messageStatusBinder.get(),
        avatarBinder.get(),
        playerPresenterFactory.get(),
        rowDecorator.get(),
        stateFeedbackBinder.get());
  }
}
