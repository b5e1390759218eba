package unnamed;

public final class AudioMessageViewHolderFactory implements mdq<AudioMessageViewHolder> {

  private final mlg<AuthorBinder> authorBinderProvider;
  private final mlg<AvatarBinder> avatarBinderProvider;
  private final mlg<VoiceMessagePlayerFactory> playerFactoryProvider;
  private final mlg<ConversationSelection> conversationSelectionProvider;
  private final mlg<MessageStateRenderer> messageStateRendererProvider;

  public AudioMessageViewHolderFactory(mlg<AuthorBinder> authorBinderProvider,
      mlg<AvatarBinder> avatarBinderProvider,
      mlg<VoiceMessagePlayerFactory> playerFactoryProvider,
      mlg<ConversationSelection> conversationSelectionProvider,
      mlg<MessageStateRenderer> messageStateRendererProvider) {
    this.authorBinderProvider = authorBinderProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.conversationSelectionProvider = conversationSelectionProvider;
    this.messageStateRendererProvider = messageStateRendererProvider;
  }

  /**
   * New holder per call, with each dependency read again. The last two arguments are passed on to
   * the BaseBubbleRenderer constructor.
   */
  @Override public AudioMessageViewHolder get() {
    return new AudioMessageViewHolder(authorBinderProvider.get(), avatarBinderProvider.get(),
        playerFactoryProvider.get(), conversationSelectionProvider.get(),
        messageStateRendererProvider.get());
  }
}
