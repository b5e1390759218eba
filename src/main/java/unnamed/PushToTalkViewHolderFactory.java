/*
 * Defers building a push-to-talk bubble holder until get, resolving every dependency from its
 * Provider at that moment. The holder's constructor takes its arguments by position, so the order
 * of the get calls must stay in step with that constructor's parameter list.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PushToTalkViewHolder from five Provider holders. Each get calls all of them again, so each
 * call yields a new holder.
 */
public final class PushToTalkViewHolderFactory implements Factory<PushToTalkViewHolder> {
  private final Provider<AuthorBinder> messageStatusBinder;

  private final Provider<AvatarBinder> avatarBinder;

  private final Provider<VoiceMessagePlayerFactory> playerPresenterFactory;

  /**
   * Supplies the object the holder receives as its selection argument, which the holder forwards
   * to its base class.
   */
  private final Provider<ConversationSelection> rowDecorator;

  private final Provider<MessageStateRenderer> stateFeedbackBinder;

  public PushToTalkViewHolderFactory(
      Provider<AuthorBinder> messageStatusBinderProvider,
      Provider<AvatarBinder> avatarBinderProvider,
      Provider<VoiceMessagePlayerFactory> playerPresenterFactoryProvider,
      Provider<ConversationSelection> rowDecoratorProvider,
      Provider<MessageStateRenderer> stateFeedbackBinderProvider) {
    this.messageStatusBinder = messageStatusBinderProvider;
    this.avatarBinder = avatarBinderProvider;
    this.playerPresenterFactory = playerPresenterFactoryProvider;
    this.rowDecorator = rowDecoratorProvider;
    this.stateFeedbackBinder = stateFeedbackBinderProvider;
  }

  @Override
  public final PushToTalkViewHolder get() {
    // Argument order matches the holder constructor: status binder, avatar binder, player factory,
    // selection, state renderer.
    return new PushToTalkViewHolder(
        messageStatusBinder.get(),
        avatarBinder.get(),
        playerPresenterFactory.get(),
        rowDecorator.get(),
        stateFeedbackBinder.get());
  }
}
